/*
 * Declares an empty interface with no methods or constants.
 */
package com.dorlalio;

public interface Marker4 {
}
