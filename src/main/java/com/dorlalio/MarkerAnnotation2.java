/*
 * Declares an empty annotation with no elements and default class retention.
 */
package com.dorlalio;

public @interface MarkerAnnotation2 {
}
