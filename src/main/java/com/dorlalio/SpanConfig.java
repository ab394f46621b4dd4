/*
 * Holds one span limit, the most attributes a span keeps; DEFAULT sets it to 128, and toString
 * reports it as maxNumberOfAttributes.
 */
package com.dorlalio;

/**
 * Limits on what one span keeps.
 */
public final class SpanConfig {
    public static final SpanConfig DEFAULT = new SpanConfig(128);

    public final int maxAttributes;

    public SpanConfig(int maxAttributes) {
        this.maxAttributes = maxAttributes;
    }

    @Override
    public String toString() {
        return "SpanLimits{maxNumberOfAttributes=" + maxAttributes + "}";
    }
}
