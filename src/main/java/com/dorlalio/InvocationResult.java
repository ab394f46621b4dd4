package com.dorlalio;

/** A serializer found for a type: its descriptor; it writes values too. */
public interface InvocationResult extends ValueSerializer {
    FieldDescriptor getDescriptor();
}
