/*
 * Message in protobuf style that writes fifteen fields through a MessageWriter and gives its
 * serialized byte size to RequestBody2 when it is constructed. computeSize goes through the fields
 * in the order writeTo uses. A string counts only when it is non-null, the enum header only when
 * its number is non-zero, and byte arrays, int64 and int32 scalars and repeated messages are sized
 * by ProtoSizes helpers. writeTo then emits the fields in that same order, with matching skips.
 */
package com.dorlalio;

import java.io.IOException;

/**
 * computeSize and writeTo must cover the same fields under the same skip rules. Otherwise the size
 * given to the base class will not match the written bytes.
 */
public final class SizedMessage extends RequestBody2 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final String sourceName;
    public final String sourceLabel;
    public final byte[] sourceBytes;
    public final String targetName;
    public final byte[] targetBytes;
    public final ProtoEnum header;
    public final long startOffset;
    public final long endOffset;
    public final FieldEncoder[] segments;
    public final int segmentCount;
    public final RecordEncoder[] chunks;
    public final int chunkCount;
    public final RecordEncoder[] blocks;
    public final int blockCount;
    public final FieldEncoder trailer;

    /**
     * The arrays are kept by reference. Changing a passed array afterwards would make writeTo
     * disagree with the size already given to the base class.
     */
    public SizedMessage(String sourceName, String sourceLabel, byte[] sourceBytes, String targetName, byte[] targetBytes, ProtoEnum header, long startOffset, long endOffset, FieldEncoder[] segments, int segmentCount, RecordEncoder[] chunks, int chunkCount, RecordEncoder[] blocks, int blockCount, FieldEncoder trailer) {
        super(computeSize(sourceName, sourceLabel, sourceBytes, targetName, targetBytes, header, startOffset, endOffset, segments, segmentCount, chunks, chunkCount, blocks, blockCount, trailer));
        this.sourceName = sourceName;
        this.sourceLabel = sourceLabel;
        this.sourceBytes = sourceBytes;
        this.targetName = targetName;
        this.targetBytes = targetBytes;
        this.header = header;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.segments = segments;
        this.segmentCount = segmentCount;
        this.chunks = chunks;
        this.chunkCount = chunkCount;
        this.blocks = blocks;
        this.blockCount = blockCount;
        this.trailer = trailer;
    }

    // Serialized size of all fields, passed to the base class before the fields are assigned
    private static int computeSize(String sourceName, String sourceLabel, byte[] sourceBytes, String targetName, byte[] targetBytes, ProtoEnum header, long startOffset, long endOffset, FieldEncoder[] segments, int segmentCount, RecordEncoder[] chunks, int chunkCount, RecordEncoder[] blocks, int blockCount, FieldEncoder trailer) {
        EnumDescriptorFactory sourceNameField = SizedMessageFields.SOURCE_NAME;
        int defaultSize = ProtoSizes.defaultStringSize;
        int headerSize = 0;
        int size = sourceName == null ? 0 : sourceNameField.tagSize + ProtoSizes.defaultStringSize;
        EnumDescriptorFactory sourceLabelField = SizedMessageFields.SOURCE_LABEL;
        size += sourceLabel == null ? 0 : sourceLabelField.tagSize + ProtoSizes.stringSize;
        size += ProtoSizes.bytesSize(SizedMessageFields.SOURCE_BYTES, sourceBytes);
        EnumDescriptorFactory targetNameField = SizedMessageFields.TARGET_NAME;
        size += targetName == null ? 0 : targetNameField.tagSize + ProtoSizes.stringSize;
        size += ProtoSizes.bytesSize(SizedMessageFields.TARGET_BYTES, targetBytes);
        EnumDescriptorFactory headerField = SizedMessageFields.HEADER;
        // header must not be null, because getNumber is called on it without any check.
        int headerValue = header.getNumber();
        if (headerValue != 0) {
            int tagSize = headerField.tagSize;
            int valueSize;
            // A non-negative enum number takes its varint size from VarintSizes. A negative one is
            // sign-extended to 64 bits and always takes 10 bytes. Example: number -1 costs the tag
            // size plus 10.
            if (headerValue >= 0) {
                valueSize = VarintSizes.sizeOf(headerValue);
            } else {
                int maxSize = VarintSizes.maxSize;
                valueSize = 10;
            }
            headerSize = tagSize + valueSize;
        }
        // headerSize stays 0 when the number is 0, which matches the check writeTo makes before
        // writeEnum.
        size += headerSize;
        size += ProtoSizes.int64Size(SizedMessageFields.START_OFFSET, startOffset);
        size += ProtoSizes.int64Size(SizedMessageFields.END_OFFSET, endOffset);
        size += ProtoSizes.repeatedSize(SizedMessageFields.SEGMENTS, segments);
        size += ProtoSizes.int32Size(SizedMessageFields.SEGMENT_COUNT, segmentCount);
        size += ProtoSizes.repeatedSize(SizedMessageFields.CHUNKS, chunks);
        size += ProtoSizes.int32Size(SizedMessageFields.CHUNK_COUNT, chunkCount);
        size += ProtoSizes.repeatedSize(SizedMessageFields.BLOCKS, blocks);
        size += ProtoSizes.int32Size(SizedMessageFields.BLOCK_COUNT, blockCount);
        // The trailer is always sized, because writeTo always writes it.
        return ProtoSizes.messageSize(SizedMessageFields.TRAILER, trailer) + size;
    }

    @Override
    public final void writeTo(MessageWriter output) throws IOException {
        String str = this.sourceName;
        // A null sourceName is skipped. Otherwise it is written with writeString.
        if (str == null) {
            output.getClass();
        } else {
            output.writeString(SizedMessageFields.SOURCE_NAME, str);
        }
        str = this.sourceLabel;
        if (str != null) {
            output.writeString(SizedMessageFields.SOURCE_LABEL, str);
        }
        // Field order from here on must stay in step with computeSize; reorder both together.
        output.writeBytesIfNotEmpty(SizedMessageFields.SOURCE_BYTES, this.sourceBytes);
        str = this.targetName;
        if (str != null) {
            output.writeString(SizedMessageFields.TARGET_NAME, str);
        }
        output.writeBytesIfNotEmpty(SizedMessageFields.TARGET_BYTES, this.targetBytes);
        // Same non-zero rule as headerSize in computeSize.
        if (this.header.getNumber() != 0) {
            output.writeEnum(SizedMessageFields.HEADER, this.header);
        }
        long offset = this.startOffset;
        // A zero offset or count is left out, the proto3 default that a reader fills back in as 0.
        if (offset != 0) {
            output.writeInt64(SizedMessageFields.START_OFFSET, offset);
        }
        offset = this.endOffset;
        if (offset != 0) {
            output.writeInt64(SizedMessageFields.END_OFFSET, offset);
        }
        output.writeMessages(SizedMessageFields.SEGMENTS, this.segments);
        int count = this.segmentCount;
        if (count != 0) {
            output.writeInt32(SizedMessageFields.SEGMENT_COUNT, count);
        }
        output.writeMessages(SizedMessageFields.CHUNKS, this.chunks);
        count = this.chunkCount;
        if (count != 0) {
            output.writeInt32(SizedMessageFields.CHUNK_COUNT, count);
        }
        output.writeMessages(SizedMessageFields.BLOCKS, this.blocks);
        count = this.blockCount;
        if (count != 0) {
            output.writeInt32(SizedMessageFields.BLOCK_COUNT, count);
        }
        // Written last and with no null check here; any handling of a null trailer happens inside
        // writeMessage.
        output.writeMessage(SizedMessageFields.TRAILER, this.trailer);
    }
}
