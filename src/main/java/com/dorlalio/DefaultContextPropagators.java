/*
 * Wraps one TextMapPropagator, exposed as a field and shown by toString; DEFAULT_FLAGS is a
 * compile-time constant, so reads of it elsewhere are inlined.
 */
package com.dorlalio;

public final class DefaultContextPropagators implements ContextPropagators {
    public final TextMapPropagator textMapPropagator;

    public static final int DEFAULT_FLAGS = 0;

    public DefaultContextPropagators(TextMapPropagator textMapPropagator) {
        this.textMapPropagator = textMapPropagator;
    }

    @Override
    public final String toString() {
        return "DefaultContextPropagators{textMapPropagator=" + this.textMapPropagator + "}";
    }
}
