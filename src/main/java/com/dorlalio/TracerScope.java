package com.dorlalio;

/**
 * Describes the code a tracer or meter records for: its name, version, schema URL and attributes.
 */
public final class TracerScope {
    public final String name;
    public final String version;
    public final String schemaUrl;
    public final PairCollection attributes;

    public TracerScope(String name, String version, String schemaUrl, PairCollection attributes) {
        this.name = name;
        this.version = version;
        this.schemaUrl = schemaUrl;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "InstrumentationScopeInfo{name=" + name + ", version=" + version + ", schemaUrl=" + schemaUrl + ", attributes=" + attributes + "}";
    }
}
