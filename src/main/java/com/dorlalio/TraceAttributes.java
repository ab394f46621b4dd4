/*
 * Holds three descriptors, built once when the class loads, for the scope, spans and schemaUrl
 * keys.
 */
package com.dorlalio;

public abstract class TraceAttributes {
    public static final EnumDescriptorFactory SCOPE_KEY;
    public static final EnumDescriptorFactory SPANS_KEY;
    public static final EnumDescriptorFactory SCHEMA_URL_KEY;

    static {
        SCOPE_KEY = EnumDescriptorFactory.create(1, 10, "scope");
        SPANS_KEY = EnumDescriptorFactory.create(2, 18, "spans");
        SCHEMA_URL_KEY = EnumDescriptorFactory.create(3, 26, "schemaUrl");
    }
}
