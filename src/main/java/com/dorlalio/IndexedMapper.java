package com.dorlalio;

import java.util.function.Function;

/**
 * A meter provider's mappings: kind 1 registers a metric reader (kept as it is), kind 2 makes the
 * meter of an instrumentation scope name.
 */
public final class IndexedMapper implements Function {
    public final Object owner;
    public final int kind;

    public IndexedMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            return value;
        }
        return new Analytics(((SdkMeterProvider) owner).meterCache, false, ((TracerScope) value).name, 21);
    }
}
