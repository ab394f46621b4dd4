/*
 * Writes integer values as unsigned decimal. Shorts are masked to 16 bits, bytes to 8, and ints
 * and longs use unsigned string conversion, so -1 becomes 65535, 255, 4294967295 or
 * 18446744073709551615. The quoted field chooses between a string token and raw output.
 */
package com.dorlalio;

public final class UnsignedWriter extends JsonValueWriter {
    public final boolean quoted;

    public UnsignedWriter(com.facebook.appevents.OooOOo output, boolean shouldQuote) {
        super(output);
        this.quoted = shouldQuote;
    }

    @Override
    public void writeShort(short value) {
        // The mask widens before conversion, so short -2 prints 65534 rather than -2.
        if (quoted) {
            writeString(String.valueOf(0xFFFF & value));
        } else {
            writeRaw(String.valueOf(0xFFFF & value));
        }
    }

    @Override
    public void writeByte(byte value) {
        if (quoted) {
            writeString(String.valueOf(0xFF & value));
        } else {
            writeRaw(String.valueOf(0xFF & value));
        }
    }

    @Override
    public void writeInt(int value) {
        if (quoted) {
            // Integer.toUnsignedString reads the bits as unsigned, so Integer.MIN_VALUE prints as
            // 2147483648.
            writeString(Integer.toUnsignedString(value));
        } else {
            writeRaw(Integer.toUnsignedString(value));
        }
    }

    @Override
    public void writeLong(long value) {
        if (quoted) {
            writeString(Long.toUnsignedString(value));
        } else {
            writeRaw(Long.toUnsignedString(value));
        }
    }
}
