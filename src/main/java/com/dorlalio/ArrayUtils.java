package com.dorlalio;

/** The default value of a component dependency (kind selects which). */
public final class ArrayUtils implements Provider2 {
    public final int kind;

    public ArrayUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
