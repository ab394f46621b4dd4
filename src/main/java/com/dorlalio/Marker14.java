/*
 * Declares no methods, so implementers take on only its type.
 */
package com.dorlalio;

public interface Marker14 {}
