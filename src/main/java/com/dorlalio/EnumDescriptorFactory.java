package com.dorlalio;

import com.google.protobuf.CodedOutputStream;

/**
 * One field of a protobuf message as the marshalers write it: its number, its tag (number and wire
 * type), the encoded size of that tag and its JSON name.
 */
public final class EnumDescriptorFactory {
    public final int fieldNumber;
    public final int tag;
    public final int tagSize;
    public final String jsonName;

    private EnumDescriptorFactory(int fieldNumber, int tag, String jsonName) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.tagSize = CodedOutputStream.computeUInt32SizeNoTag(tag);
        this.jsonName = jsonName;
    }

    public static EnumDescriptorFactory create(int fieldNumber, int tag, String jsonName) {
        return new EnumDescriptorFactory(fieldNumber, tag, jsonName);
    }
}
