/*
 * Declares a sink for encoding fields. The typed write methods take a FieldDescriptor or a
 * PrimitiveArrayType plus an int and a value. writeGroup and writeMessage pass a nested object
 * together with an InvocationResult. startGroup returns a ValueEncoder, and writeTag takes two
 * ints and a descriptor. shouldWrite lets a caller ask whether a descriptor's field should be
 * written at all.
 */
package com.dorlalio;

public interface FieldWriter {
    void writeBool(FieldDescriptor fieldDescriptor, int i, boolean z);

    void writeByteField(PrimitiveArrayType primitiveArrayType, int i, byte b);

    void writeCharField(PrimitiveArrayType primitiveArrayType, int i, char c);

    void writeDouble(PrimitiveArrayType primitiveArrayType, int i, double d);

    void writeEndMessage(FieldDescriptor fieldDescriptor);

    void writeFloat(FieldDescriptor fieldDescriptor, int i, float f);

    void writeGroup(FieldDescriptor fieldDescriptor, int i, InvocationResult invocationResult, Object obj);

    void writeInt64(FieldDescriptor fieldDescriptor, int i, long j);

    void writeMessage(FieldDescriptor fieldDescriptor, int i, InvocationResult invocationResult, Object obj);

    void writeShort(PrimitiveArrayType primitiveArrayType, int i, short s);

    void writeString(FieldDescriptor fieldDescriptor, int i, String str);

    void writeTag(int i, int i2, FieldDescriptor fieldDescriptor);

    ValueEncoder startGroup(PrimitiveArrayType primitiveArrayType, int i);

    boolean shouldWrite(FieldDescriptor descriptor);
}
