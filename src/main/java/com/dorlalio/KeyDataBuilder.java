package com.dorlalio;

/** Builds a KeyDataRecord in place. */
public final class KeyDataBuilder {
    public KeyDataRecord instance = new KeyDataRecord();

    /** Nothing is shared, so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
