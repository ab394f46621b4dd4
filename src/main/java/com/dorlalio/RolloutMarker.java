/*
 * Interface with no members, usable only as a type marker.
 */
package com.dorlalio;

public interface RolloutMarker {
}
