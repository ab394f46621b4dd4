/*
 * Empty interface that declares no methods.
 */
package com.dorlalio;

public interface Marker8
{}
