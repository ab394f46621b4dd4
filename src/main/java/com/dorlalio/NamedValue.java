package com.dorlalio;

/**
 * A meter: what a meter provider gives for one instrumentation scope name.
 */
public interface NamedValue {
}
