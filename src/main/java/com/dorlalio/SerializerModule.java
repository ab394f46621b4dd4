package com.dorlalio;

/**
 * The serializers an encoder knows beyond the built-in ones.
 */
public interface SerializerModule {
}
