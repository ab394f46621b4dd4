package com.dorlalio;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A read-only view of a JSON object's entries. */
public final class MapWrapper {
    public final Map entries;

    public MapWrapper(LinkedHashMap entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
