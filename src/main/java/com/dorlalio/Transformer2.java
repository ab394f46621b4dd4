package com.dorlalio;

public interface Transformer2 {
    /**
     * Returns a SizedSource derived from gameData under the given options.
     */
    SizedSource transform(SizedSource gameData, DecodeOptions userData);
}
