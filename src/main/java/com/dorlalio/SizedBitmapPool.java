package com.dorlalio;

/** A bitmap pool with a size limit. */
public interface SizedBitmapPool {
}
