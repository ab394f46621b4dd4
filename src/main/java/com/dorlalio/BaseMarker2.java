/*
 * Declares an empty abstract base class with no members, usable only through subclasses.
 */
package com.dorlalio;

public abstract class BaseMarker2 {
}
