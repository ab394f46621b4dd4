package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** Options of an image decode or encode, by key. */
public final class DecodeOptions {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }
}
