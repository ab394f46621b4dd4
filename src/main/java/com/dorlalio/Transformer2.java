package com.dorlalio;

public interface Transformer2 {
    /**
     * Returns a ResourceReference derived from gameData under the given options.
     */
    ResourceReference transform(ResourceReference gameData, DecodeOptions userData);
}
