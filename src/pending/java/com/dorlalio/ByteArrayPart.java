/*
 * Request body part that wraps a byte array and a file name, and whose writeTo hands both to the
 * writer as raw bytes.
 */
package com.dorlalio;

import java.io.IOException;

public final class ByteArrayPart extends RequestBody2 {
    public static final WeakObjectPool factory = new WeakObjectPool();
    public final byte[] bytes;
    public final String fileName;

    public ByteArrayPart(byte[] bytes, String fileName) {
        // The length given to the superclass is read from bytes, so bytes must be non-null and the
        // length is fixed at construction.
        super(bytes.length);
        this.bytes = bytes;
        this.fileName = fileName;
    }

    @Override // com.dorlalio.RequestBody2
    public final void writeTo(MessageWriter messageWriter) throws IOException {
        byte[] bytes = this.bytes;
        messageWriter.writeRawBytes(this.fileName, bytes);
    }
}
