/*
 * Read-only iterator over range.items that skips the first skipCount elements and stops once
 * position reaches maxCount. Skipping happens lazily in both hasNext and next, so either may be
 * called first.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator, MappedMarker {

    public final Iterator sourceIterator;
    public final RangeCollection range;
    public int position;

    public RangeIterator(RangeCollection range) {
        this.range = range;
        this.sourceIterator = range.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        while (position < this.range.skipCount && sourceIterator.hasNext()) {
            sourceIterator.next();
            position++;
        }
        return position < this.range.maxCount && sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        while (position < this.range.skipCount && sourceIterator.hasNext()) {
            sourceIterator.next();
            position++;
        }
        // position counts skipped elements too, so maxCount acts as an end index: with skipCount 2
        // and maxCount 5, the elements at indices 2, 3 and 4 are returned.
        if (position >= this.range.maxCount) {
            throw new NoSuchElementException();
        }
        position++;
        // If the source runs out before maxCount, this call throws NoSuchElementException from the
        // source iterator.
        return sourceIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
