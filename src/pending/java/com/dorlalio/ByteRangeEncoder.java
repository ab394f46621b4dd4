/*
 * Writes the slice of bytes starting at offset into a BitBuffer, eight bits per byte, behind 5-bit
 * marker and length headers.
 */
package com.dorlalio;

public final class ByteRangeEncoder extends EncodingToken {

    public final short offset;
    public final short length;

    public ByteRangeEncoder(EncodingToken record, int offset, int length) {
        super(record);
        // Narrowing to short wraps values above 32767.
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public final void writeTo(BitBuffer writer, byte[] bytes) {
        for (int i =0; i < length; i++) {
            // Перед первым байтом (а при длине до 62 — и перед 32-м) пишутся маркер 31 и длина.
            if (i == 0 || (i == 31 && length <= 62)) {
                writer.writeBits(31, 5);
                // Example: length 40 writes marker and 31 at i 0, then marker and 9 at i 31.
                // Length 70 writes one marker and 39 in 16 bits.
                if (length - 31 > 31) {
                    writer.writeBits(length - 31, 16);
                } else if (i == 0) {
                    writer.writeBits(Math.min(length, 31), 5);
                } else {
                    writer.writeBits(length - 31, 5);
                }
            }
            writer.writeBits(bytes[i + offset], 8);
        }
    }

    @Override
    public final String toString() {
        // Shows the inclusive range, so offset 4 and length 3 give <4::6>.
        return "<" + offset + "::" + (this.offset + this.length - 1) + ">";
    }
}
