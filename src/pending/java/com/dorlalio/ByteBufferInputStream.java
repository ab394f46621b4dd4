/*
 * Reads bytes from a slice of the holder's buffer. The stream starts at that buffer's current
 * position and moves only its own position and mark, never the holder buffer's.
 */
package com.dorlalio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buf;
    final ByteBufferHolder holder;

    public ByteBufferInputStream(ByteBufferHolder buffer) {
        this.holder = buffer;
        this.buf = buffer.buffer.slice();
    }

    @Override
    public int available() throws IOException {
        return this.buf.remaining();
    }

    @Override
    public void mark(int readlimit) {
        // readlimit is ignored because every byte stays in the buffer and can be read again.
        BufferCompat.mark(this.buf);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (!this.buf.hasRemaining()) {
            return -1;
        }
        int toRead = Math.min(byteCount, this.buf.remaining());
        this.buf.get(buffer, byteOffset, toRead);
        return toRead;
    }

    @Override
    public void reset() throws IOException {
        try {
            BufferCompat.reset(this.buf);
        } catch (InvalidMarkException e) {
            // Wrapped because InputStream.reset may only throw IOException.
            throw new IOException(e);
        }
    }

    @Override
    public int read() throws IOException {
        if (this.buf.hasRemaining()) {
            // Masking turns the signed byte into 0 to 255, so a 0xFF byte reads as 255 and is
            // never taken for the -1 end marker.
            return this.buf.get() & 255;
        }
        return -1;
    }
}
