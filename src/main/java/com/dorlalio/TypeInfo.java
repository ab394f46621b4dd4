package com.dorlalio;

/**
 * Describes the shape of a serializable type (the FieldDescriptor of one type).
 */
public interface TypeInfo extends FieldDescriptor {
}
