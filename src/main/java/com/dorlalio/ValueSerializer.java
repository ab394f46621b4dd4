package com.dorlalio;

/**
 * Writes values of one type to a ValueEncoder.
 */
public interface ValueSerializer {
}
