package com.dorlalio;

import java.io.InputStream;

import java.io.BufferedInputStream;

/** A buffered stream whose mark limit can be fixed at the buffer's size. */
public final class RecyclableBufferedStream extends BufferedInputStream {
    public final ByteArrayPool pool;
    public final byte[] buffer;
    public int markLimit;

    public RecyclableBufferedStream(InputStream in, ByteArrayPool pool) {
        super(in);
        this.pool = pool;
        this.buffer = buf;
    }

    /** Gives the buffer back to the pool. */
    /** Rewinds to the mark; a mark that no longer holds leaves the position as it is. */
    @Override
    public synchronized void reset() {
        if (markpos >= 0) {
            pos = markpos;
        }
    }

    public void release() {
        pool.put(buf);
    }
}
