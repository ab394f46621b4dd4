package com.dorlalio;

/**
 * Serializer of the given serializer's type or null.
 */
public final class NullableSerializer implements InvocationResult {
    public final InvocationResult serializer;

    public NullableSerializer(InvocationResult serializer) {
        this.serializer = serializer;
    }

    @Override
    public FieldDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }
}
