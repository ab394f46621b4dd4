/*
 * Single-method function type that maps one Object to another.
 */
package com.dorlalio;

public interface ObjectMapper {
    Object apply(Object iSource);
}
