package com.dorlalio;

/** A serializer found for a type: its descriptor. */
public interface InvocationResult {
    FieldDescriptor getDescriptor();
}
