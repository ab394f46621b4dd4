package com.dorlalio;

/** Marks a list of doubles built from an array. */
public final class DoubleListMarker {
}
