/*
 * Wraps another InputStream and forwards every call to the public delegate field. The three read
 * methods and skip also store any IOException in lastException before rethrowing it, so the caller
 * can look at the failure afterwards. The delegate must be set before any call, or each call fails
 * with NullPointerException.
 */
package com.dorlalio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * InputStream that forwards to a delegate stream and remembers the last IOException thrown while
 * reading or skipping.
 */
public final class DelegatingInputStream extends InputStream {

    public static final ArrayDeque bufferPool;
    public InputStream delegate;
    /**
     * Holds only the most recent failure: a later successful read does not clear it, and failures
     * from available, close, mark and reset are never recorded here.
     */
    public IOException lastException;

    static {
        char[] chars = ThreadUtils2.CHARS;
        bufferPool = new ArrayDeque<>(0);
    }

    @Override
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            lastException = e;
            throw e; // rethrow
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            lastException = e;
            throw e; // rethrow
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            lastException = e;
            throw e; // rethrow
        }
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int readlimit) {
        delegate.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

    /**
     * The lock is this wrapper's own monitor, so it does not serialize reset against the
     * unsynchronized read and skip calls.
     */
    @Override
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return delegate.skip(n);
        } catch (IOException e) {
            lastException = e;
            throw e; // rethrow
        }
    }

}
