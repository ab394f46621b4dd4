package com.dorlalio;

import java.util.Arrays;

/** An immutable run of bytes. */
public abstract class ByteChunk {
    public abstract byte[] toByteArray();

    /** A chunk holding a copy of length bytes of the array, from offset. */
    public static ByteChunk copyFrom(int offset, byte[] bytes, int length) {
        return new LiteralByteChunk(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public int size() {
        return toByteArray().length;
    }
}
