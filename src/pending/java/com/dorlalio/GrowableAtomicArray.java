/*
 * An array of references that grows when a write goes past its end. A read past the end returns
 * null instead of throwing.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int length() {
        // The volatile field is read once into a local, so the length check and the read use the
        // same array even if set swaps it in between.
        AtomicReferenceArray<Object> a = this.array;
        return a.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> a = this.array;
        return (i >= a.length()) ? null : a.get(i);
    }

    public final void set(int i, oO00ooO0 value) {
        AtomicReferenceArray<Object> a = this.array;
        int curLength = a.length();
        if (i < curLength) {
            a.set(i, value);
            return;
        }
        // The new length is the larger of i+1 and twice the old length. For example, length 4 with
        // i=5 gives 8, length 4 with i=10 gives 11, and length 0 with i=0 gives 1.
        int newLength = i + 1;
        int newLengthX2 = curLength * 2;
        AtomicReferenceArray<Object> b = new AtomicReferenceArray<>(newLength < newLengthX2 ? newLengthX2 : newLength);
        for (int k = 0; k < curLength; k++) {
            b.set(k, a.get(k));
        }
        b.set(i, value);
        // The new array is filled completely before it replaces the old one through the volatile
        // field.
        this.array = b;
    }
}
