/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.dorlalio;

public abstract class AbstractMarkerB {}
