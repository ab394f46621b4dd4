/*
 * Walks another iterator in one of three modes chosen by the constructor. Mode 1 pairs each
 * element with its zero-based index, mode 0 skips a collection's first count items, and mode 2
 * yields at most count items. The pos field is shared by all three but means the next index, the
 * number still to skip, or the number still allowed. remove throws in every mode.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CountedIterator implements Iterator, RangeIteratorBase
{
    public final int mode;
    public final Iterator source;
    public int pos;

    public CountedIterator(Iterator iterator)
    {
        Preconditions2.checkNotNull(iterator, "iterator");
        this.source = iterator;
        this.pos = 0;
        this.mode = 1;
    }

    /**
     * The byte tag is never read; it only selects this limiting constructor, mode 2.
     */
    public CountedIterator(CountedCollection collection, byte tag)
    {
        this.pos = collection.count;
        this.source = collection.items.iterator();
        this.mode = 2;
    }

    public CountedIterator(CountedCollection collection)
    {
        this.source = collection.items.iterator();
        this.pos = collection.count;
        this.mode = 0;
    }

    public final boolean hasNext()
    {
        switch (this.mode)
        {
            case 0:
                // Skipping is lazy and runs on the first hasNext or next call. With items [a, b,
                // c, d] and count 2, this mode yields c and d, while mode 2 yields a and b.
                while (this.pos > 0 && this.source.hasNext())
                {
                    this.source.next();
                    this.pos--;
                }
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            default:
                return this.pos > 0 && this.source.hasNext();
        }
    }

    public final Object next()
    {
        switch (this.mode)
        {
            case 0:
                while (this.pos > 0 && this.source.hasNext())
                {
                    this.source.next();
                    this.pos--;
                }
                return this.source.next();
            case 1:
                int i;
                Object next;
                i = this.pos;
                this.pos = i + 1;
                // pos turns negative only after the int passes Integer.MAX_VALUE elements, and
                // that overflow is reported instead of returning a wrong index.
                if (i < 0)
                {
                    IndexOverflow.throwOverflow();
                    throw null;
                }
                next = this.source.next();
                return new IndexedValue(i, next);
            default:
                if (this.pos == 0)
                    throw new NoSuchElementException();
                this.pos--;
                return this.source.next();
        }
    }

    public final void remove()
    {
        switch (this.mode)
        {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
