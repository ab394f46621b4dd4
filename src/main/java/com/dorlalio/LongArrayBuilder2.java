/*
 * Growable long array that LongArraySerializer fills while reading. elements is the backing store,
 * which may have spare room, and count is the number of filled slots, so getValue returns a copy
 * trimmed to count.
 */
package com.dorlalio;

import java.util.Arrays;

public final class LongArrayBuilder2 extends Counter2 {
    public long[] elements;
    public int count;

    @Override
    public final Object getValue() {
        long[] jArr = (long[]) this.elements;
        long[] copyOf = Arrays.copyOf(jArr, this.count);
        Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setCounter(int i) {
        long[] jArr = (long[]) this.elements;
        // Grows only when capacity is below the request, to the larger of the request and double
        // the length: length 10 with request 11 gives 20, and request 25 gives 25.
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            long[] copyOf = Arrays.copyOf(jArr, i);
            Preconditions2.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
            this.elements = copyOf;
        }
    }

    @Override
    public final int getCounter() {
        return this.count;
    }
}
