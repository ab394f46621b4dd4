/*
 * Reads bytes from a ByteBuffer by advancing the buffer's own position, so reading consumes that
 * buffer.
 */
package com.dorlalio;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** An input stream over a byte buffer. */
public final class BufferBackedStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferBackedStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // The 0xff mask turns a stored byte such as -1 into 255, so only the end of data returns
        // -1.
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Caps the copy at what remains: length 100 with 30 left copies 30.
        int n = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, n);
        return n;
    }
}
