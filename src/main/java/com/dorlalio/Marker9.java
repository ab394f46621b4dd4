package com.dorlalio;

/**
 * Marker interface.
 */
public interface Marker9 {
}
