/*
 * Read interface for typed fields. Each accessor takes a type descriptor, either TypeInfo or
 * PrimitiveArrayType, plus an int index, and returns one primitive, String, object or nested
 * value. Alongside the readers sit a schema getter, a validation step and a size query, all keyed
 * by TypeInfo.
 */
package com.dorlalio;

public interface FieldCodec {
    boolean readBoolean(TypeInfo typeInfo, int i);

    byte readByte(PrimitiveArrayType primitiveArrayType, int i);

    char readChar(PrimitiveArrayType primitiveArrayType, int i);

    double readDouble(PrimitiveArrayType primitiveArrayType, int i);

    float readFloat(TypeInfo typeInfo, int i);

    int readInt(TypeInfo typeInfo, int i);

    long readLong(TypeInfo typeInfo, int i);

    Object readObject(TypeInfo typeInfo, int i, ArraySerializerBase arraySerializerBase, Object obj);

    short readShort(PrimitiveArrayType primitiveArrayType, int i);

    String readString(TypeInfo typeInfo, int i);

    Decoder getSchema();

    CalendarItemStyle readNested(PrimitiveArrayType primitiveArrayType, int i);

    void validate(TypeInfo typeInfo);

    Object readGeneric(TypeInfo typeInfo, int i, ArraySerializerBase arraySerializerBase, Object obj);

    int getSize(TypeInfo typeInfo);
}
