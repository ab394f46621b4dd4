package com.dorlalio;

/** A provider that hands on the value of another provider (or the value given). */
public final class ProviderRef implements Provider2 {
    public final Object source;

    public ProviderRef(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source instanceof ConfigUpdate ? ((ConfigUpdate) source).get() : source;
    }
}
