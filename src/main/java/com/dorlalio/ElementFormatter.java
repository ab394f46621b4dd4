package com.dorlalio;

/** Base of the one-dimensional barcode readers and their pattern tables. */
public abstract class ElementFormatter {
}
