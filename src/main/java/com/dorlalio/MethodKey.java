package com.dorlalio;

/** A type key of a reflective lookup. */
public final class MethodKey {
    public final Class type;

    public MethodKey(Class type) {
        this.type = type;
    }
}
