/*
 * Sets a buffer's position to zero in place and returns the same buffer.
 */
package com.dorlalio;

import java.nio.ByteBuffer;

/** Rewinds byte buffers. */
public final class BufferRewinder {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
