/*
 * Declares one constant per field of a span message, each pairing a field number with a tag and
 * the wire field name. In every constant, the tag equals the field number times eight plus a wire
 * type, as in a protobuf key. The constant names do not follow the wire names.
 */
package com.dorlalio;

/**
 * The fields of an exported span message, numbered 1 to 15 in declaration order.
 */
public final class SizedMessageFields {
    /**
     * 10 is 1*8+2, a length-delimited field, which is the wire type of all the byte, string and
     * nested fields here.
     */
    public static final EnumDescriptorFactory SOURCE_NAME = EnumDescriptorFactory.create(1, 10, "traceId");
    public static final EnumDescriptorFactory SOURCE_LABEL = EnumDescriptorFactory.create(2, 18, "spanId");
    public static final EnumDescriptorFactory SOURCE_BYTES = EnumDescriptorFactory.create(3, 26, "traceState");
    public static final EnumDescriptorFactory TARGET_NAME = EnumDescriptorFactory.create(4, 34, "parentSpanId");
    public static final EnumDescriptorFactory TARGET_BYTES = EnumDescriptorFactory.create(5, 42, "name");
    /**
     * 48 is 6*8+0, a varint, which is also the type of the three dropped counts (80, 96, 112).
     */
    public static final EnumDescriptorFactory HEADER = EnumDescriptorFactory.create(6, 48, "kind");
    /**
     * 57 is 7*8+1, a fixed 64-bit value, which is the type of both nanosecond timestamps (57 and
     * 65).
     */
    public static final EnumDescriptorFactory START_OFFSET = EnumDescriptorFactory.create(7, 57, "startTimeUnixNano");
    public static final EnumDescriptorFactory END_OFFSET = EnumDescriptorFactory.create(8, 65, "endTimeUnixNano");
    public static final EnumDescriptorFactory SEGMENTS = EnumDescriptorFactory.create(9, 74, "attributes");
    public static final EnumDescriptorFactory SEGMENT_COUNT = EnumDescriptorFactory.create(10, 80, "droppedAttributesCount");
    public static final EnumDescriptorFactory CHUNKS = EnumDescriptorFactory.create(11, 90, "events");
    public static final EnumDescriptorFactory CHUNK_COUNT = EnumDescriptorFactory.create(12, 96, "droppedEventsCount");
    public static final EnumDescriptorFactory BLOCKS = EnumDescriptorFactory.create(13, 106, "links");
    public static final EnumDescriptorFactory BLOCK_COUNT = EnumDescriptorFactory.create(14, 112, "droppedLinksCount");
    public static final EnumDescriptorFactory TRAILER = EnumDescriptorFactory.create(15, 122, "status");
}
