package com.dorlalio;

/**
 * A gauge reading (CPU, memory).
 */
public final class FieldData {
}
