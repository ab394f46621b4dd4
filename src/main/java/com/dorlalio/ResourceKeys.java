package com.dorlalio;

/**
 * Attribute keys that name the service a resource describes.
 */
public final class ResourceKeys {
    public static final AttributeEntry SERVICE_NAME_KEY = AttributeEntry.of(1, "service.name");
    public static final AttributeEntry SERVICE_VERSION_KEY = AttributeEntry.of(1, "service.version");
}
