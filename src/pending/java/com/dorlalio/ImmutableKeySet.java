/*
 * Read-only set of a map's keys: iteration and copying into arrays go to keyList, while size and
 * membership are answered by backingMap.
 */
package com.dorlalio;

public final class ImmutableKeySet extends AbstractImmutableSet {
    public final transient AbstractEntrySet keyList;
    public final transient ImmutableMap backingMap;

    public ImmutableKeySet(ImmutableMap immutablemap, ArraySliceList immutableentryset) {

        this.backingMap = immutablemap;
        this.keyList = immutableentryset;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
     
        return this.keyList.listIterator(0);
    }

    @Override
    public final int copyToArray(Object[] adTypes) {
        return this.keyList.copyToArray(adTypes);
    }

    /**
     * Always true, marking this set as a view derived from the map.
     */
    @Override
    public final boolean isDerivedView() {
        return true;
    }

    /**
     * Casts backingMap to HashedImmutableMap, so any other map type throws ClassCastException
     * here.
     */
    @Override
    public final int size() {
        // Entry count kept by the backing map
        return ((HashedImmutableMap) this.backingMap).entryCount;
    }

    /**
     * A key counts as present only when get returns a non-null value.
     */
    @Override
    public final boolean contains(Object object) {
        return this.backingMap.get(object) != null;
    }
}
