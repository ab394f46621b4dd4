/*
 * Read-only Collection view over a long array whose elements are exposed as UnsignedLong. Lookups
 * unwrap UnsignedLong and search the array through ArrayUtilsKt.containsLong, size and emptiness
 * come from the array length, and iteration goes through webRtcConfig over the same array. Every
 * mutating method throws UnsupportedOperationException. The constructor keeps the given array
 * rather than copying it, so later writes to it show through the view.
 */
package com.dorlalio;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ULongArrayCollection implements Collection, RangeIteratorBase {
    public final long[] storage;

    public ULongArrayCollection(long[] array) {
        this.storage = array;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean contains(Object obj) {
        // Any argument that is not an UnsignedLong, including null, is reported as absent.
        if (!(obj instanceof UnsignedLong)) {
            return false;
        }
        long j = ((UnsignedLong) obj).value;
        return ArrayUtilsKt.containsLong(this.storage, j);
    }

    @Override
    public boolean containsAll(Collection collection) {
        Preconditions2.checkNotNull(collection, "elements");
        Collection collection2 = collection;
        // An empty argument collection returns true without touching storage, so even a view over
        // an empty array contains it.
        if (!((Collection) collection2).isEmpty()) {
            for (Object obj : collection2) {
                if (obj instanceof UnsignedLong) {
            long j = ((UnsignedLong) obj).value;
            if (!ArrayUtilsKt.containsLong(this.storage, j)) {
                return false;
            }
        } else {
            // A single element that is not an UnsignedLong makes the whole check false.
            return false;
        }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ULongArrayCollection) && Preconditions2.arrayEquals(this.storage, ((ULongArrayCollection) obj).storage);
    }

    @Override
    public int hashCode() {
        // The hash is based on the array's contents, so two views over equal arrays hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    public Iterator iterator() {
        // Each call returns a fresh webRtcConfig over the shared storage array.
        return new webRtcConfig(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.storage.length;
    }

    @Override
    public String toString() {
        // Arrays.toString prints signed values, so storage {1, -1} gives ULongArray(storage=[1,
        // -1]), where -1 stands for 2^64-1 read as unsigned.
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] objArray) {
        // A null array is rejected by checkNotNull under the name array before delegation.
        Preconditions2.checkNotNull(objArray, "array");
        return CollectionToArray.toArray(this, objArray);
    }
}
