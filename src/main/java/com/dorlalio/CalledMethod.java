package com.dorlalio;

/**
 * Initial capacity of a hash map or set that will hold the given number of items without growing.
 */
public final class CalledMethod {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
