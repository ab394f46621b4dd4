/*
 * Each write method hands its value to a CodedOutputStream wrapped around the given stream, tagged
 * with the field's number. A nested message starts with writeTag, which writes a length-delimited
 * tag and the message size; the caller's fields follow. Bytes are buffered in the coded stream, so
 * flush or close must run before they reach the underlying stream.
 */
package com.dorlalio;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Writes message fields in the protobuf binary format to a stream.
 */
public final class ProtoOutputWriter extends MessageWriter {
    public final CodedOutputStream out;

    public ProtoOutputWriter(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    @Override
    public void writeBool(EnumDescriptorFactory field, boolean value) throws IOException {
        out.writeBool(field.fieldNumber, value);
    }

    @Override
    public void writeBytes(EnumDescriptorFactory field, byte[] value) throws IOException {
        out.writeByteArray(field.fieldNumber, value);
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            // The inherited flush declares no checked exception, so the IOException is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeDouble(EnumDescriptorFactory field, double value) throws IOException {
        out.writeDouble(field.fieldNumber, value);
    }

    @Override
    public void writeEnum(EnumDescriptorFactory field, ProtoEnum value) throws IOException {
        out.writeEnum(field.fieldNumber, value.getNumber());
    }

    @Override
    public void writeFixed64(EnumDescriptorFactory field, long value) throws IOException {
        out.writeFixed64(field.fieldNumber, value);
    }

    @Override
    public void writeInt32(EnumDescriptorFactory field, int value) throws IOException {
        out.writeInt32(field.fieldNumber, value);
    }

    /** A field of wire type 1 (fixed64, as the span times are) is written as eight bytes. */
    @Override
    public void writeInt64(EnumDescriptorFactory field, long value) throws IOException {
        // The low three bits of the tag hold the wire type. For example, tag 17 (field 2, type 1)
        // goes to writeFixed64, while tag 16 (field 2, type 0) is written as a varint.
        if ((field.tag & 7) == 1) {
            out.writeFixed64(field.fieldNumber, value);
        } else {
            out.writeInt64(field.fieldNumber, value);
        }
    }

    @Override
    public void writeList(EnumDescriptorFactory field, List value) throws IOException {
        for (Object message : value) {
            // Each element is cast to RequestBody2, so a list holding anything else throws
            // ClassCastException.
            writeMessage(field, (RequestBody2) message);
        }
    }

    @Override
    public void writeMessages(EnumDescriptorFactory field, RequestBody2[] value) throws IOException {
        for (RequestBody2 message : value) {
            writeMessage(field, message);
        }
    }

    @Override
    public void writeRawBytes(String name, byte[] bytes) throws IOException {
        // The name is not written, and the bytes get no tag or length, so they must already be
        // encoded fields.
        out.writeRawBytes(bytes);
    }

    /** A hex id (trace or span id), written as the bytes it spells. */
    @Override
    public void writeString(EnumDescriptorFactory field, String value) throws IOException {
        out.writeByteArray(field.fieldNumber, StringUtil.withLength(value, value.length()));
    }

    @Override
    public void writeStringUtf8(EnumDescriptorFactory field, String value) throws IOException {
        out.writeString(field.fieldNumber, value);
    }

    /** Starts a nested message of the given size. */
    @Override
    public void writeTag(EnumDescriptorFactory field, int value) throws IOException {
        out.writeTag(field.fieldNumber, 2);
        // The size follows as a bare varint. For example, a 300-byte message gets its tag and then
        // the two bytes 0xAC 0x02.
        out.writeUInt32NoTag(value);
    }

    @Override
    public void close() {
        // This only flushes; the underlying stream stays open.
        flush();
    }
}
