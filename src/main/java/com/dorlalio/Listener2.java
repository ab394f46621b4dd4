/*
 * Declares an empty interface with no methods to implement.
 */
package com.dorlalio;

public interface Listener2 {
}
