/*
 * Marker annotation with no members; it declares no retention, so reflection cannot read it at
 * runtime.
 */
package com.dorlalio;

public @interface InternalMarker {
}
