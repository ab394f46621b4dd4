package com.dorlalio;

/** A stream an image is read from. */
public interface SourceStream {
}
