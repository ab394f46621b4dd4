package com.dorlalio;

/**
 * A named token object, compared by identity: a context key or a marker value.
 */
public final class ArrayInitializer {
    public final String name;
    public final int kind;

    public ArrayInitializer(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
