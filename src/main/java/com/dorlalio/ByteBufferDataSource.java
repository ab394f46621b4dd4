/*
 * Serves media reads from an in-memory buffer and reports the buffer's limit as the size.
 */
package com.dorlalio;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A MediaDataSource reading from a ByteBuffer held in memory. */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        // A position at or past the limit returns -1, the end-of-data value.
        if (position >= buffer.limit()) {
            return -1;
        }
        // The duplicate has its own position, so random-offset reads leave the shared buffer's
        // position untouched.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        // Near the end the read is short: limit 100, position 90 and size 20 copy 10.
        int count = Math.min(size, view.remaining());
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
