/*
 * Entry-set view of a SortedEntryMap. The map goes to the base class and is also kept here, and
 * each call to iterator returns a new EntryIterator over it.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends EntrySetBase
{
    final SortedEntryMap map;

    private EntrySet(SortedEntryMap map) {
        super(map, null);
        this.map = map;
    }

    // The marker argument is unused; it only selects this constructor.
    public EntrySet(SortedEntryMap map, ConstructorMarker marker) {
        this(map);
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new EntryIterator(this.map, null);
    }
}
