package com.dorlalio;

/** The value computed once for a class. */
public final class ClassCacheEntry {
    public final InvocationResult result;

    public ClassCacheEntry(InvocationResult result) {
        this.result = result;
    }
}
