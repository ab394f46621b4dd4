/*
 * Stateless static helpers: an upper-bound index check, a comparison of two longs and a hex tag
 * taken from an object's identity hash.
 */
package com.dorlalio;

/**
 * Array and number helpers of the collection functions.
 */
public abstract class ArrayUtilsBase {
    public static void checkToIndex(int toIndex, int size) {
        // An end index equal to size passes, as an exclusive end may.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
