package com.dorlalio;

/**
 * Makes the description of an instrumentation scope: name, version, schema URL and attributes.
 */
public final class EntryFactory {
    public static final int DEFAULT_FLAGS = 0;

    public static TracerScope create(String name, String version, String schemaUrl, PairCollection attributes) {
        return new TracerScope(name, version, schemaUrl, attributes);
    }
}
