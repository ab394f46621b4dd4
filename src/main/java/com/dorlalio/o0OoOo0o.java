/*
 * Collects booleans in an over-allocated array whose first size entries are live: setCounter grows
 * capacity without touching size, and getValue returns an exact-length copy.
 */
package com.dorlalio;

import java.util.Arrays;

public final class o0OoOo0o extends Counter2 {
    public boolean[] buffer;
    public int size;

    @Override
    public final Object getValue() {
        boolean[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setCounter(int newCounter) {
        boolean[] values = this.buffer;
        // Capacity never shrinks and grows to the larger of the request and double the length;
        // slots added this way read false until written.
        if (values.length < newCounter) {
            // grow to at least twice the current capacity
            int doubled = values.length * 2;
            if (newCounter < doubled) {
                newCounter = doubled;
            }
            boolean[] grown = Arrays.copyOf(values, newCounter);
            Preconditions2.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.buffer = grown;
        }
    }

    @Override
    public final int getCounter() {
        return this.size;
    }
}
