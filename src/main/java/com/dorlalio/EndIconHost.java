package com.dorlalio;

/**
 * Declares an empty marker interface with no methods.
 */
public interface EndIconHost {
}
