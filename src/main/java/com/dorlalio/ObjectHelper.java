/*
 * Fails fast with a NullPointerException carrying the caller's message, and reads the class out of
 * a method key.
 */
package com.dorlalio;

/** Argument checks and class lookups. */
public final class ObjectHelper {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Class classOf(MethodKey key) {
        return key.type;
    }
}
