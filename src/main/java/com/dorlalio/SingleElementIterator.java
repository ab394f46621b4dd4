/*
 * Yields the constructor's element exactly once. After that, hasNext is false and next throws
 * NoSuchElementException.
 */
package com.dorlalio;

import java.util.NoSuchElementException;

// Iterator exposing one value once.
public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object element;
    /**
     * False until next hands out the element. A null element is still returned once.
     */
    public boolean consumed;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return element;
    }
}
