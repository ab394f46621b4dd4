package com.dorlalio;

/** Marker value of a deferred slot that has no component yet. */
public final class UninitializedValue implements ConfigUpdate {
    public final int kind;

    public UninitializedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
