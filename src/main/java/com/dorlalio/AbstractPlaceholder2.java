/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dorlalio;

public abstract class AbstractPlaceholder2 {
}
