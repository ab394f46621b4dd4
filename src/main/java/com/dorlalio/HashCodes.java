package com.dorlalio;

/** Hash-code mixing. */
public final class HashCodes {
    /** Adds value's hash to hash, then multiplies by multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
