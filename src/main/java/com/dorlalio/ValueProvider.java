/*
 * Extends SessionMarker with a single getValue accessor that returns an untyped Object.
 */
package com.dorlalio;

public interface ValueProvider extends SessionMarker {
    Object getValue();
}
