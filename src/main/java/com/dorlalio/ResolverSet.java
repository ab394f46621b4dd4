package com.dorlalio;

/** A component part made from the providers of the parts it needs; it provides itself. */
public final class ResolverSet implements Provider2 {
    public final Object[] parts;

    public ResolverSet(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return this;
    }
}
