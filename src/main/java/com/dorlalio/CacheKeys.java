/*
 * Validates arguments for the text and collection helpers and throws with a message that shows the
 * bad value.
 */
package com.dorlalio;

/**
 * Argument checks of the text and collection helpers.
 */
public final class CacheKeys {
    /**
     * Accepts radix 2 through 36 and returns it unchanged, so 37 throws.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static boolean isWhitespace(char c) {
        // Also counts Unicode space characters, so a no-break space matches here even though
        // Character.isWhitespace rejects it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size minus 1, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
