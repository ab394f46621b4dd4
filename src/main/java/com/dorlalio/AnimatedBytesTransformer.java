package com.dorlalio;

/** Transcodes an animated image's bytes. */
public interface AnimatedBytesTransformer {
}
