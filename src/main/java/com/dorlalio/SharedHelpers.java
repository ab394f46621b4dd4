/*
 * Fills a format string's placeholders with the two given values using String.format.
 */
package com.dorlalio;

/** Message formatting. */
public final class SharedHelpers {
    public static String formatMessage(String format, Object first, Object second) {
        return String.format(format.replace("%s", "%s"), first, second);
    }
}
