/*
 * Declares an empty marker interface with no members to implement.
 */
package com.dorlalio;

public interface Marker2 {}
