/*
 * Replaces every literal occurrence of target in text; target is not treated as a regular
 * expression.
 */
package com.dorlalio;

/** String helpers. */
public final class StringHelpers {
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
