/*
 * Read-only List base: indexed reads come from the subclass, every mutator throws
 * UnsupportedOperationException, and equals, hashCode, indexOf and lastIndexOf follow the List
 * contract by walking iterators.
 */
package com.dorlalio;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends micProducer implements List {
    public static final AppCloseDialog Companion = new AppCloseDialog();

    @Override
    public ListIterator listIterator() {
        // Both listIterator variants build the same iterator type, starting at 0 or at the given
        // index.
        return new isWebcamEnabled(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new isWebcamEnabled(this, index);
    }

    @Override
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object obj) {
        // Any List with the same size and pairwise-equal elements is equal, whatever its class.
        // Elements are compared with Preconditions2.areEqual, so null elements are allowed.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        AppCloseDialog appCloseDialog = Companion;
        Collection collection = (Collection) obj;
        appCloseDialog.getClass();
        Preconditions2.checkParameterIsNotNull(collection, "other");
        int size = size();
        // The sizes are checked first so that it2.next() cannot run past the other list's end.
        if (size != collection.size()) {
            return false;
        }
        Iterator it2 = collection.iterator();
        Iterator it = iterator();
        while (it.hasNext()) {
            if (!Preconditions2.areEqual(it.next(), it2.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Companion.getClass();
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            int hashCode = next == null ? 0 : next.hashCode();
            // This is the List contract formula. For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
            i = i * 31 + hashCode;
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Returns the position of the first element that matches, or -1 if none does.
        int i = 0;
        for (Object next : this) {
            if (Preconditions2.areEqual(next, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new webRtcConfig(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. After previous(), nextIndex() is the index of the element
        // just returned, so for [a, b, a] and a the result is 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Preconditions2.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int toIndex) {
        // Returns a ReadOnlySubList over this list with the bounds i and toIndex.
        return new ReadOnlySubList(this, i, toIndex);
    }
}
