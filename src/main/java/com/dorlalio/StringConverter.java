package com.dorlalio;

/**
 * The serializer of String keys.
 */
public enum StringConverter {
    DEFAULT
}
