package com.dorlalio;

import com.google.protobuf.CodedOutputStream;

/**
 * Encoded sizes of protobuf varints.
 */
public final class VarintSizes {
    /** Bytes of the longest varint (a negative int is written as ten bytes). */
    public static final int maxSize = 10;

    public static int sizeOf(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
