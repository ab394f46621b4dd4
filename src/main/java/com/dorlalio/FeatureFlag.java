/*
 * Marker annotation with no elements, not readable through runtime reflection.
 */
package com.dorlalio;

public @interface FeatureFlag {
}
