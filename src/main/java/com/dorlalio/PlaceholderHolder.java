/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorlalio;

public final class PlaceholderHolder {
}
