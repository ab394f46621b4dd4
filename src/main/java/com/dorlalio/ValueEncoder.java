/*
 * Contract for encoding primitive values, strings, nulls, enums and serializable values;
 * beginStructure and beginCollection return a StructureEncoder for composite values, while
 * encodeInline returns a ValueEncoder for an inline value.
 */
package com.dorlalio;

public interface ValueEncoder {
    SerializerModule getModule();

    StructureEncoder beginStructure(FieldDescriptor descriptor);

    void encodeDouble(double value);

    void encodeByte(byte value);

    void encodeSerializableValue(ValueSerializer serializer, Object value);

    void encodeLong(long value);

    void encodeNull();

    void encodeEnum(FieldDescriptor descriptor, int index);

    void encodeShort(short value);

    void encodeFloat(float value);

    void encodeBoolean(boolean value);

    StructureEncoder beginCollection(FieldDescriptor descriptor, int size);

    void encodeChar(char value);

    ValueEncoder encodeInline(FieldDescriptor descriptor);

    void encodeInt(int value);

    void encodeString(String value);
}
