package com.dorlalio;

import java.util.HashMap;

/**
 * The custom keys of crash reports, at most maxEntries of them.
 */
public final class KeyValueStore {
    public final HashMap<String, String> entries = new HashMap<>();
    public final int maxEntries;

    public KeyValueStore(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
