package com.dorlalio;

/**
 * Mutable holder for a single Analytics. The field starts as null.
 */
public final class StateHolder {
    public Analytics state;
}
