/*
 * Wraps String's contains and indexOf, adding an optional case-insensitive search from a start
 * index.
 */
package com.dorlalio;

/**
 * Substring search.
 */
public final class StringSearch {
    /** Whether text holds part. */
    public static boolean contains(String part, String text) {
        return text.contains(part);
    }

    /**
     * With ignoreCase both strings are lowercased first, so the index refers to the lowercased
     * text, which for some characters can differ in length from the original.
     */
    public static int indexOf(int startIndex, String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().indexOf(part.toLowerCase(), startIndex) : text.indexOf(part, startIndex);
    }
}
