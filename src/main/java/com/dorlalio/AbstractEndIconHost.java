/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.dorlalio;

public abstract class AbstractEndIconHost {
}
