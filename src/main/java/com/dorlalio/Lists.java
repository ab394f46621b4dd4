package com.dorlalio;

import java.util.Collection;

/** Collection size helpers. */
public final class Lists {
    /** The collection's size, or the default when it is not a collection. */
    public static int collectionSizeOrDefault(Iterable values, int defaultSize) {
        return values instanceof Collection ? ((Collection) values).size() : defaultSize;
    }
}
