package com.dorlalio;

/** A proto writer into a fixed byte array: position advances from 0 up to limit. */
public final class ArrayOutputEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayOutputEncoder(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte[] bytes, int offset, int length) {
        System.arraycopy(bytes, offset, buffer, position, length);
        position += length;
    }
}
