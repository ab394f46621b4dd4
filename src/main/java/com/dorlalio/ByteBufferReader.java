/*
 * Reads big-endian unsigned bytes, shorts and byte runs from a ByteBuffer, advancing its position,
 * and hashes Integer values as four bytes into a MessageDigest.
 */
package com.dorlalio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements StreamReader, DigestUpdater {
    public final ByteBuffer buffer;

    public ByteBufferReader() {
        this.buffer = ByteBuffer.allocate(4);
    }

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final void updateDigest(byte[] key, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value adds nothing, not even the key; the lock guards the shared position, which
        // is reset to 0 before the int is written.
        if (num != null) {
            messageDigest.update(key);
            synchronized (this.buffer) {
                ByteBuffer buf = this.buffer;
                ((Buffer) buf).position(0);
                messageDigest.update(this.buffer.putInt(num).array());
            }
        }
    }

    @Override
    public final int readUnsignedShort() throws EndOfFileException {
        // Java runs the left read first, so bytes 0x12 then 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final short readUnsignedByte() throws EndOfFileException {
        ByteBuffer buf = this.buffer;
        if (buf.remaining() < 1) {
            throw new EndOfFileException();
        }
        return (short) (buf.get() & 255);
    }

    @Override
    public final int readBytes(int length, byte[] buffer) {
        ByteBuffer buf = this.buffer;
        int min = Math.min(length, buf.remaining());
        // -1 signals exhaustion, and it also comes back when length is 0.
        if (min == 0) {
            return -1;
        }
        buf.get(buffer, 0, min);
        return min;
    }

    @Override
    public final long skip(long count) {
        ByteBuffer buf = this.buffer;
        // Clamped to the bytes remaining, so the int cast cannot overflow.
        int i = (int) Math.min(buf.remaining(), count);
        ((Buffer) buf).position(buf.position() + i);
        return i;
    }
}
