/*
 * Growable buffer of shorts: data is the storage and size counts the entries in use. getValue
 * returns a copy trimmed to size.
 */
package com.dorlalio;

import java.util.Arrays;

public final class ShortArrayBuffer extends Counter2 {
    public short[] data;
    public int size;

    @Override
    public final int getCounter() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        // Returns a copy, so later writes to data do not change the returned array.
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    // Grows the backing array to at least the given capacity, doubling when possible.
    @Override
    public final void setCounter(int i) {
        short[] sArr = this.data;
        // Never shrinks the array and never changes size.
        if (sArr.length < i) {
            // Example: with length 8, a request for 10 grows the array to 16, while a request for
            // 20 grows it to exactly 20.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] copyOf = Arrays.copyOf(sArr, i);
            Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }
}
