package com.dorlalio;

/**
 * Serializer of a map from keys (of the key serializer) to values (of the value serializer).
 */
public final class ConvertingSerializer implements InvocationResult {
    public final StringConverter keySerializer;
    public final InvocationResult valueSerializer;
    public final int kind;

    public ConvertingSerializer(StringConverter keySerializer, InvocationResult valueSerializer, int kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
    }

    @Override
    public FieldDescriptor getDescriptor() {
        return new BaseArrayType(valueSerializer.getDescriptor()) {
            @Override
            public String getName() {
                return "kotlin.collections.LinkedHashMap";
            }
        };
    }
}
