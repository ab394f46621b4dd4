package com.dorlalio;

/**
 * Writes the elements of one structure or collection a ValueEncoder began.
 */
public interface StructureEncoder {
}
