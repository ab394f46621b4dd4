/*
 * Keeps shorts in a buffer whose first size entries are the content; getValue wraps a copy trimmed
 * to size as a UShortArray.
 */
package com.dorlalio;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter2 {
public short[] shorts;
public int size;

@Override
public final Object getValue() {
    short[] copy = Arrays.copyOf(shorts, size);
    Preconditions2.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
    return new UShortArray(copy);
}

@Override
public final void setCounter(int minCapacity) {
    short[] current = shorts;
    if (current.length < minCapacity) {
        // The new capacity is the larger of minCapacity and twice the length. Length 4 with
        // minCapacity 5 gives 8, and with minCapacity 10 it gives 10. A buffer that is already
        // long enough stays as it is.
        int doubled = current.length * 2;
        if (minCapacity < doubled) {
            minCapacity = doubled;
        }
        short[] grown = Arrays.copyOf(current, minCapacity);
        Preconditions2.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
        this.shorts = grown;
    }
}

@Override
public final int getCounter() {
    return this.size;
}
}
