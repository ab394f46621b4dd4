package com.dorlalio;

/**
 * Reads and writes values of one type; its descriptor tells their shape.
 */
public interface ArraySerializerBase {
    TypeInfo getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(ValueEncoder encoder, Object value);
}
