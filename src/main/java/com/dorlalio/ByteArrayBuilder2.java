/*
 * Accumulates bytes in an over-allocated buffer whose first size entries are live: setCounter
 * grows capacity without touching size, and getValue returns an exact-length copy.
 */
package com.dorlalio;

import java.util.Arrays;

public final class ByteArrayBuilder2 extends Counter2 {
    public byte[] buffer;
    public int size;

    @Override
    public final Object getValue() {
        // The copy is trimmed to size, so spare capacity never appears in the result and later
        // writes to buffer do not change it.
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setCounter(int newCounter) {
        byte[] bytes = this.buffer;
        // Capacity never shrinks; e.g. length 8 with request 10 gives 16, request 20 gives 20, and
        // length 0 gives exactly the request.
        if (bytes.length < newCounter) {
            // grow to at least twice the current capacity
            int doubled = bytes.length * 2;
            if (newCounter < doubled) {
                newCounter = doubled;
            }
            byte[] grown = Arrays.copyOf(bytes, newCounter);
            Preconditions2.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.buffer = grown;
        }
    }

    @Override
    public final int getCounter() {
        return this.size;
    }
}
