/*
 * Byte buffer whose text form decodes its bytes with the owner's charset.
 */
package com.dorlalio;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LogOutputStream extends ByteArrayOutputStream {
    public final LogSink owner;

    public LogOutputStream(LogSink logSink, int i) {
        super(i);
        this.owner = logSink;
    }

    @Override
    public final String toString() {
        // A final carriage-return byte is left out, so a buffer holding "ok" plus CR decodes as
        // "ok".
        int i = this.count;
        if (i > 0) {
            byte[] bArr = this.buf;
            if (bArr[i - 1] == 13) {
                i--;
            }
        }
        try {
            return new String(this.buf, 0, i, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from a Charset object, so this path is not expected to run.
            throw new AssertionError(e);
        }
    }
}
