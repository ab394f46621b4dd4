package com.dorlalio;

/**
 * Argument checks.
 */
public final class ObjectHelper {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
