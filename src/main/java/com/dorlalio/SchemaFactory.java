/*
 * Creates an ObjectSchema for the given class.
 */
package com.dorlalio;

public interface SchemaFactory {
    <T> ObjectSchema createSchema(Class<T> cls);
}
