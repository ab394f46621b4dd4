/*
 * Adapts protobuf's CodedOutputStream so that writing throws unchecked errors instead of
 * IOException. Each public method passes one call of the same name through write, and flush pushes
 * buffered bytes to the underlying stream.
 */
package com.dorlalio;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protobuf wire data to a stream. wrapper is the field writer that writes through it, so
 * nested messages reach the same stream.
 */
public final class CodedOutput {
    public final CodedOutputStream out;
    public DashboardRunnableTask wrapper;

    public CodedOutput(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    interface Write {
        void run() throws IOException;
    }

    /**
     * Runs one write and rethrows any IOException as UncheckedIOException with the original as
     * cause, so callers of this class need no throws clause.
     */
    static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The NoTag methods write only the value, so a caller must write the field's tag here first,
     * or the encoded field cannot be read back.
     */
    public void writeTag(int fieldNumber, int wireType) {
        write(() -> out.writeTag(fieldNumber, wireType));
    }

    public void writeBytesNoTag(ByteString bytes) {
        write(() -> out.writeBytesNoTag(bytes));
    }

    public void writeRawByte(byte value) {
        write(() -> out.writeRawByte(value));
    }

    public void writeFixed32(int fieldNumber, int value) {
        write(() -> out.writeFixed32(fieldNumber, value));
    }

    public void writeFixed64(int fieldNumber, long value) {
        write(() -> out.writeFixed64(fieldNumber, value));
    }

    public void writeInt32NoTag(int value) {
        write(() -> out.writeInt32NoTag(value));
    }

    public void writeUInt32NoTag(int value) {
        write(() -> out.writeUInt32NoTag(value));
    }

    public void writeUInt64(int fieldNumber, long value) {
        write(() -> out.writeUInt64(fieldNumber, value));
    }

    /**
     * CodedOutputStream buffers its output, so written bytes may not reach the stream until this
     * runs.
     */
    public void flush() {
        write(out::flush);
    }
}
