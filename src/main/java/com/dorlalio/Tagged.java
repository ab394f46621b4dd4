/*
 * Annotation with no elements; its retention is the default, so it cannot be read through
 * reflection at run time.
 */
package com.dorlalio;

public @interface Tagged {
}
