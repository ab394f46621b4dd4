/*
 * Growable byte buffer: data is the backing array and used counts the filled bytes. build copies
 * only those bytes into a new ByteArrayValue, and getSize reports used rather than the capacity.
 */
package com.dorlalio;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] data;
    public int used;

    @Override
    public final Object build() {
        byte[] bArrCopyOf = Arrays.copyOf(this.data, this.used);
        return new ByteArrayValue(bArrCopyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        // With 8 bytes of capacity, a request for 10 grows to 16, while a request for 40 grows to
        // exactly 40; a request within capacity changes nothing.
        if (this.data.length < i) {
            byte[] bArr = this.data;
            // grow to at least double the current capacity
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
            this.data = bArrCopyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.used;
    }
}
