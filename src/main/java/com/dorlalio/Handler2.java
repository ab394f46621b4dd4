package com.dorlalio;

/** A provider, read with get(). */
public interface Handler2 {
    Object get();
}
