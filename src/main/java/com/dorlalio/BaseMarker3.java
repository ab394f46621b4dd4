/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package com.dorlalio;

public abstract class BaseMarker3
{}
