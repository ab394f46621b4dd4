/*
 * Holds a byte array reference, fixed once built, and a mutable position; the second constructor
 * wraps the caller's array itself without copying.
 */
package com.dorlalio;

public final class ByteArrayBuffer {
    public final byte[] buffer;
    public int position;

    public ByteArrayBuffer(int i) {
        this.buffer = new byte[i];
        this.position = 0;
    }

    public ByteArrayBuffer(byte[] bArr, int i) {
        this.buffer = bArr;
        this.position = i;
    }
}
