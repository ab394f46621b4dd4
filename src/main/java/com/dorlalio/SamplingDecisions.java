package com.dorlalio;

/**
 * The two sampling decisions: record and export the span, or drop it.
 */
public enum SamplingDecisions implements SamplingResult {
    SAMPLED,
    NOT_SAMPLED;

    @Override
    public boolean isSampled() {
        return this == SAMPLED;
    }
}
