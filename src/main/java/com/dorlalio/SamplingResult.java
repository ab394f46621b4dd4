package com.dorlalio;

/**
 * A sampler's decision for a new span.
 */
public interface SamplingResult {
    boolean isSampled();
}
