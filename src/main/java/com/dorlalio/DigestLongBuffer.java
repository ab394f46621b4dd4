/*
 * Wraps one ByteBuffer and uses it in three ways. It serves as an 8-byte scratch area for hashing
 * a Long into a MessageDigest after key bytes, as a bounds-checked source of shorts, and as a
 * value handed back rewound to position 0.
 */
package com.dorlalio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestLongBuffer implements Loader, DigestUpdater {
    public final ByteBuffer buffer;

    /**
     * ByteBuffer.allocate gives a zeroed, big-endian, array-backed buffer of 8 bytes, the size of
     * one long.
     */
    public DigestLongBuffer() {
        this.buffer = ByteBuffer.allocate(8);
    }

    /**
     * Wraps bytes without copying and sets the limit, so reads past limit are rejected.
     */
    public DigestLongBuffer(byte[] bytes, int limit) {
        this.buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes)
            .order(ByteOrder.BIG_ENDIAN))
            .limit(limit);
    }

    public DigestLongBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        // The lock is held because every call shares this one buffer. Position is reset to 0 so
        // putLong overwrites bytes 0 to 7 instead of advancing, and array() then hands over the
        // backing array. For example, 1L digests 00 00 00 00 00 00 00 01.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(
                l.longValue()
            ).array());
        }
    }

    /**
     * Counts from the current position. With position 0 and limit 10, offset 8 leaves 2 bytes and
     * reads the short at index 8, while offset 9 returns -1.
     */
    public final short getShortAt(int offset) {
        return this.buffer.remaining() - offset >= 2
            ? this.buffer.getShort(offset)
            : -1;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Object load() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
