package com.dorlalio;

/** Transcodes a bitmap to bytes. */
public interface BitmapBytesTransformer {
}
