/*
 * An immutable list view over an existing array that reads every second slot, starting at offset,
 * for length elements.
 */
package com.dorlalio;

import java.util.Objects;

public final class ArraySliceList extends AbstractEntrySet {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArraySliceList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ImagePickerIntents.checkIndex(i, this.length);
        // Element i sits at offset + 2i; for offset 1 and i = 2, slot 5 is read. A null slot makes
        // requireNonNull throw.
        Object obj = this.elements[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
