package com.dorlalio;

/**
 * Creates a new {@link Loader} that has no internal state: calling
 * {@link Loader#reset} does nothing and {@link Loader#load} returns
 * the original value.
 */
public final class ValueWrapper implements Loader, EventListener2, Provider2 {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public void reset() {
        // Nothing to reset
    }

    @Override
    public Object load() {
        return value;
    }

    /**
     * Returns the same value as load but without the IOException, so both accessors always agree.
     */
    @Override
    public Object get() {
        return value;
    }
}
