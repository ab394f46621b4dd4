/*
 * Returns its argument unchanged when it is not null, so a call can wrap an assignment.
 */
package com.dorlalio;

/** Argument checks. */
public final class ArgumentChecks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
