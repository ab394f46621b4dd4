/*
 * Member-less interface with no methods.
 */
package com.dorlalio;

public interface MarkerTwo2 {
}
