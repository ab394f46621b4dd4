package com.dorlalio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One ProxyCacheEntry per class, made on first request. */
public final class TypeMap {
    private final Map<Class, ProxyCacheEntry> entries = new ConcurrentHashMap<>();

    public ProxyCacheEntry get(Class type) {
        return entries.computeIfAbsent(type, t -> new ProxyCacheEntry());
    }
}
