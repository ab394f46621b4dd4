/*
 * Marker interface that adds no members to Handler2.
 */
package com.dorlalio;

public interface SessionMarker extends Handler2 {
}
