package com.dorlalio;

/** Providers of a component's parts. */
public final class Providers {
    /** A provider that gets the given provider's value once, on first use, and keeps it. */
    public static Provider2 wrap(Object provider) {
        Object[] value = new Object[1];
        return () -> {
            synchronized (value) {
                if (value[0] == null) {
                    value[0] = provider instanceof ConfigUpdate ? ((ConfigUpdate) provider).get() : provider;
                }
                return value[0];
            }
        };
    }
}
