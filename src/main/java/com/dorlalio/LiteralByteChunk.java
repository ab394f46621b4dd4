package com.dorlalio;

/** A ByteChunk over a byte array. */
public final class LiteralByteChunk extends ByteChunk {
    public final byte[] bytes;

    public LiteralByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
