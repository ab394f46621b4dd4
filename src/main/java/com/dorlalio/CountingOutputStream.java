/*
 * Discards written data and only adds its byte count to byteCount.
 */
package com.dorlalio;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public void write(byte[] b, int off, int len) {
        // off + len >= 0 catches int overflow: off 5 with len Integer.MAX_VALUE wraps negative and
        // would pass the other tests.
        if (
                off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            byteCount += len;
            return;
        }

        throw new IndexOutOfBoundsException();
    }

    @Override
    public void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public void write(int b) {
        byteCount++;
    }
}
