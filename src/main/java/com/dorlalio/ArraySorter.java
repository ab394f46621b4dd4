package com.dorlalio;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts key/value pairs kept side by side in an array, by key and stably; null keys come first.
 */
public final class ArraySorter {
    /** Sorts the pairs of source between from and to into the same places of dest. */
    public static void mergeSort(Object[] source, int from, int to, Object[] dest, Comparator comparator) {
        List<Object[]> pairs = new ArrayList<>();
        for (int i = from; i < to; i += 2) {
            pairs.add(new Object[]{source[i], source[i + 1]});
        }
        pairs.sort((a, b) -> a[0] == null ? (b[0] == null ? 0 : -1) : b[0] == null ? 1 : comparator.compare(a[0], b[0]));
        int i = from;
        for (Object[] pair : pairs) {
            dest[i++] = pair[0];
            dest[i++] = pair[1];
        }
    }
}
