/*
 * A growable int buffer. size counts the used slots, setCounter only enlarges the backing array,
 * and getValue wraps a copy of the first size values in a UIntArrayCollection.
 */
package com.dorlalio;

import java.util.Arrays;

public final class IntList extends Counter2 {
    public int[] data;
    public int size;

    @Override
    public final int getCounter() {
        return size;
    }

    // Grows the backing array to at least newSize, doubling where that is larger
    @Override
    public final void setCounter(int newSize) {
        // Example: with capacity 4, newSize 5 grows the array to 8 and newSize 20 grows it to
        // exactly 20; size is never changed here.
        if (data.length < newSize) {
            int[] grown = Arrays.copyOf(data, newSize < data.length * 2 ? data.length * 2 : newSize);
            Preconditions2.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            data = grown;
        }
    }

    @Override
    public final Object getValue() {
        int[] copy = Arrays.copyOf(data, size);
        Preconditions2.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return new UIntArrayCollection(copy);
    }
}
