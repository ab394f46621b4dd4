/*
 * Holds one static ConcurrentHashMap, shared across the whole process and usable from multiple
 * threads.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
