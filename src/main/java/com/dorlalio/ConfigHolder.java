/*
 * Holds an immutable resource description: attribute key/value pairs plus an optional schema URL.
 * DEFAULT sets only the service name, to unknown_service:java, and withResource builds a new
 * holder without changing either input.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The resource telemetry describes: its attributes (service name, version...). withResource merges
 * another resource in, its attributes winning.
 */
public final class ConfigHolder {
    public static final ConfigHolder DEFAULT = fromResource(PairCollection.of(ResourceKeys.SERVICE_NAME_KEY, "unknown_service:java"), null);
    public static final ConfigHolder INITIAL = DEFAULT;

    public final PairCollection attributes;
    public final String schemaUrl;

    private ConfigHolder(PairCollection attributes, String schemaUrl) {
        this.attributes = attributes;
        this.schemaUrl = schemaUrl;
    }

    public static ConfigHolder fromResource(PairCollection attributes, String schemaUrl) {
        return new ConfigHolder(attributes, schemaUrl);
    }

    public ConfigHolder withResource(ConfigHolder other) {
        // The map is keyed by attribute name, so a key from other replaces one of the same name
        // here, and the result comes out sorted by name; for example, {b=2, a=1} merged with {b=3}
        // gives a=1, b=3.
        TreeMap<String, Object[]> merged = new TreeMap<>();
        attributes.forEach((key, value) -> merged.put(((AttributeEntry) key).name, new Object[]{key, value}));
        other.attributes.forEach((key, value) -> merged.put(((AttributeEntry) key).name, new Object[]{key, value}));
        ArrayList<Object> pairs = new ArrayList<>();
        for (Map.Entry<String, Object[]> entry : merged.entrySet()) {
            pairs.add(entry.getValue()[0]);
            pairs.add(entry.getValue()[1]);
        }
        // Other's schema URL wins when it is set; otherwise this holder's URL is kept.
        return new ConfigHolder(new ImmutableList(pairs.toArray()), other.schemaUrl != null ? other.schemaUrl : schemaUrl);
    }

    @Override
    public String toString() {
        return "Resource{schemaUrl=" + schemaUrl + ", attributes=" + attributes + "}";
    }
}
