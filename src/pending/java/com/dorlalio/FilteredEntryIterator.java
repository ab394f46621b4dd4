package com.dorlalio;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Yields only the entries whose key wrapper still returns a non-null get(), and exposes the
 * unwrapped object as the key.
 */
public final class FilteredEntryIterator implements Iterator {

    /**
     * The underlying entry iterator.
     */
    public final Iterator entries;

    /**
     * Entry holding the next value to return.
     */
    public Map.Entry currentEntry;

    /**
     * Next value to return.
     */
    public Object nextValue;

    /**
     * Populate {@code nextValue} for next  call to {@code next()}.
     */
    public final void advance() {
        while (entries.hasNext()) {
            currentEntry = (Map.Entry) entries.next();
            // A null here means the referent is gone, so the entry is skipped.
            nextValue = ((statsConfig) currentEntry.getKey()).get();
            if (nextValue != null) {
                return;
            }
        }

        // Set both members to signal that there are no further elements.
        currentEntry = null;
        nextValue = null;
    }

    /**
     * Create filtered entry iterator.
     */
    public FilteredEntryIterator(
            ReferenceMap map, Iterator entries) {
        this.entries = entries;
        advance();
    }

    @Override
    public final boolean hasNext() {
        // A null nextValue marks the end, so a null key can never be yielded.
        return nextValue != null;
    }

    @Override
    public final Object next() {
        Object key = nextValue;
        if (key == null) {
            throw new NoSuchElementException();
        }
        try {
            // The advance in finally runs only after the wrapper has captured the current entry.
            return new EntryWrapper(key, currentEntry);
        } finally {
            advance();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
