/*
 * Declares an empty interface with no methods.
 */
package com.dorlalio;

public interface ChipMarker {}
