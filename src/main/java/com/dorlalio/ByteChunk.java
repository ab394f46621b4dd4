package com.dorlalio;

/** An immutable run of bytes. */
public abstract class ByteChunk {
    public abstract byte[] toByteArray();

    public int size() {
        return toByteArray().length;
    }
}
