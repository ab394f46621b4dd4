package com.dorlalio;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Small set helpers for status-code sets.
 */
public final class CollectionUtils {
    public static HashSet hashSetOf(Integer[] values) {
        return new HashSet(Arrays.asList(values));
    }

    public static boolean contains(HashSet set, Integer value) {
        return set.contains(value);
    }
}
