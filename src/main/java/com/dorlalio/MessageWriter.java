/*
 * Base for writers that emit field-tagged values, each keyed by an EnumDescriptorFactory field.
 * Subclasses supply the primitive writes, the tag write and flush. Two final helpers sit on top of
 * them: one writes a nested message as a tag followed by the message's own fields, and the other
 * skips empty byte arrays.
 */
package com.dorlalio;

import java.io.IOException;
import java.util.List;

public abstract class MessageWriter implements AutoCloseable {
    public abstract void writeBool(EnumDescriptorFactory field, boolean value) throws IOException  ;

    public abstract void writeBytes(EnumDescriptorFactory field, byte[] value) throws IOException  ;

    public abstract void flush();

    public abstract void writeDouble(EnumDescriptorFactory field, double value) throws IOException  ;

    public abstract void writeEnum(EnumDescriptorFactory field, ProtoEnum value) throws IOException  ;

    public abstract void writeFixed64(EnumDescriptorFactory field, long value) throws IOException  ;

    public abstract void writeInt32(EnumDescriptorFactory field, int value) throws IOException  ;

    public abstract void writeInt64(EnumDescriptorFactory field, long value) throws IOException  ;

    public abstract void writeList(EnumDescriptorFactory field, List value) throws IOException    ;

    public abstract void writeMessages(EnumDescriptorFactory field, RequestBody2[] value) throws IOException  ;

     public abstract void writeRawBytes(String name, byte[] bytes) throws IOException  ;

    public abstract void writeString(EnumDescriptorFactory field, String value) throws IOException;

    public abstract void writeStringUtf8(EnumDescriptorFactory field, String value) throws IOException     ;

    public abstract void writeTag(EnumDescriptorFactory field, int value) throws IOException;

    /**
     * The order is fixed: the tag taken from message.tag goes first, then the message writes its
     * own fields back through this writer, then flush is called.
     */
    public final void writeMessage(EnumDescriptorFactory field, RequestBody2 message) throws IOException   {
        writeTag(field, message.tag);
        message.writeTo(this);
        flush();
    }

    /**
     * A zero-length array writes nothing at all, not even the field. A null array throws
     * NullPointerException when its length is read.
     */
    public final void writeBytesIfNotEmpty(EnumDescriptorFactory field, byte[] byteString) throws IOException  {
        if (!(byteString.length == 0)) {
            writeBytes(field, byteString);
        }
    }
}
