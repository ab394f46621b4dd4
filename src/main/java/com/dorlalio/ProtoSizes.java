package com.dorlalio;

import com.google.protobuf.CodedOutputStream;

/**
 * Serialized sizes of message fields; a field holding its default value takes no bytes.
 */
public final class ProtoSizes {
    /** Length prefix and 16 bytes of a trace id. */
    public static final int defaultStringSize = 17;
    /** Length prefix and 8 bytes of a span id. */
    public static final int stringSize = 9;

    public static int bytesSize(EnumDescriptorFactory field, byte[] value) {
        return value.length == 0 ? 0 : field.tagSize + CodedOutputStream.computeByteArraySizeNoTag(value);
    }

    public static int int32Size(EnumDescriptorFactory field, int value) {
        return value == 0 ? 0 : field.tagSize + CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** A field of wire type 1 (fixed64) takes eight bytes. */
    public static int int64Size(EnumDescriptorFactory field, long value) {
        return value == 0 ? 0 : field.tagSize + ((field.tag & 7) == 1 ? 8 : CodedOutputStream.computeInt64SizeNoTag(value));
    }

    public static int messageSize(EnumDescriptorFactory field, RequestBody2 message) {
        return field.tagSize + CodedOutputStream.computeUInt32SizeNoTag(message.tag) + message.tag;
    }

    public static int repeatedSize(EnumDescriptorFactory field, RequestBody2[] messages) {
        int size = 0;
        for (RequestBody2 message : messages) {
            size += messageSize(field, message);
        }
        return size;
    }
}
