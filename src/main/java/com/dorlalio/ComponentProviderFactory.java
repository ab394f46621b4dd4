/*
 * Caches, per class, the result of the owner's primary function applied to that class, computing
 * it on the first request and returning the same entry afterwards.
 */
package com.dorlalio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per-class values computed once with the owner's function (a ClassValue). */
public final class ComponentProviderFactory {
    public final ActionHandler owner;
    private final Map<Class, ClassCacheEntry> entries = new ConcurrentHashMap<>();

    public ComponentProviderFactory(ActionHandler owner) {
        this.owner = owner;
    }

    public ClassCacheEntry get(Class type) {
        // On a ConcurrentHashMap, computeIfAbsent runs the function at most once per class, even
        // with concurrent callers.
        return entries.computeIfAbsent(type,
                t -> new ClassCacheEntry((InvocationResult) ((UnaryFunction) owner.primary).invoke(t)));
    }
}
