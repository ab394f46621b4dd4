/*
 * Iterates characters from start toward last, moving by step each time. pending says whether any
 * remain, and hasNext reports it as is. An ascending step needs start no greater than end, while
 * any other step needs start no smaller. For example, 'a' to 'c' with step 1 yields a, b, then c,
 * which clears pending.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, RangeMarker {
    public final int step;
    public final int last;
    public boolean pending;
    public int current;

    @Override
    public boolean hasNext() {
        return pending;
    }

    @Override
    public Object next() {
        int value = current;
        // Reaching last returns it one more time and clears pending; a further call finds pending
        // false and throws.
        if (value == last) {
            if (!pending) {
                throw new NoSuchElementException();
            }

            pending = false;
        } else {
            current = value + step;
        }

        return (char) value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public CharRangeIterator(char start, char end, int step) {
        this.step = step;
        last = end;
        boolean hasElements;
        if (step > 0) {
            if (Preconditions2.compare(start, end) <= 0) {
                hasElements = true;
                pending = hasElements;
                current = !pending ? (int) end : (int) start;
                return;
            }
        } else if (Preconditions2.compare(start, end) >= 0) {
            hasElements = true;
            pending = hasElements;
            current = !pending ? (int) end : (int) start;
            return;
        }

        // An empty range clears pending and parks current on end, so the first call to next
        // throws.
        hasElements = false;
        pending = hasElements;
        current = !pending ? (int) end : (int) start;

    }
}
