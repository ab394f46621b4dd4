package com.dorlalio;

/** The registry model-loader factories build from. */
public interface DecoderRegistry {
}
