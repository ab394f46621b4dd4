/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.dorlalio;

public interface Marker5 {
}
