/*
 * Presents an int array as a read-only Collection of UnsignedInt elements. Queries read the array
 * directly: size and isEmpty use its length, contains and containsAll match by the wrapped int
 * value, and hashCode uses its contents. Every mutating method throws
 * UnsupportedOperationException. Iteration and toArray go through UIntArrayIterator and
 * ArrayConversions.
 */
package com.dorlalio;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, RangeIteratorBase{
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        // The array is kept as passed, not copied, so later writes by the caller show through this
        // collection.
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not an UnsignedInt, including null, is never contained.
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        int element = ((UnsignedInt) obj).value;
        int[] values = this.storage;
        Intrinsics.checkNotNullParameter(values, "<this>");
        int index = -1;
        // Linear scan on the raw int bits that stops at the first match; with storage {3, 7},
        // looking for 7 sets index 1 and returns true.
        for (int i = 0; i < values.length; i++) {
            if (element == values[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(java.util.Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained in any array, even an empty one.
        if (((java.util.Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Fails at the first element that is not an UnsignedInt or not found; with storage {3,
            // 7}, [3, 7] gives true and [3, 9] stops at 9 with false.
            if (obj instanceof UnsignedInt) {
                int element = ((UnsignedInt) obj).value;
                int[] values = this.storage;
                Intrinsics.checkNotNullParameter(values, "<this>");
                int index = -1;
                for (int i = 0; i < values.length; i++) {
                    if (element == values[i]) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        // Only another UIntArrayCollection can be equal; the two arrays are compared by
        // Intrinsics.areEqual.
        return (obj instanceof UIntArrayCollection) && Intrinsics.areEqual(this.storage, ((UIntArrayCollection) obj).storage);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // The hash comes from the array contents, so equal contents give equal hashes.
        return java.util.Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return new UIntArrayIterator(this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return ArrayConversions.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Prints the raw signed ints, so a stored -1 shows as -1, not as an unsigned value.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
