package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;

/** The per-class cache of a reflective lookup. */
public final class ProxyCacheEntry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
