package com.dorlalio;

import java.util.function.Function;

/** Maps a value to itself (5) or to null. */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
