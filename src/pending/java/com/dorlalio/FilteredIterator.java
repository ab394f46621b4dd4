/*
 * Iterates two collections from a FilterSource: every element of excludes first, then each element
 * of candidates not contained in excludes. hasNext computes the next element and caches it in
 * nextValue, and next hands it out. An integer state records whether a value is ready, must be
 * computed, or the sequence is finished.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends ReadOnlyIterator {
    /**
     * State 2 means compute on the next hasNext, 1 means nextValue is ready, 3 means exhausted,
     * and 4 is set during computation so that a re-entrant hasNext throws.
     */
    public int state;
    public Object nextValue;
    public final FilterSource owner;
    public final Iterator primaryIterator;
    public final Iterator secondaryIterator;

    public FilteredIterator(FilterSource filterSource) {
        this.owner = filterSource;
        this.state = 2;
        this.primaryIterator = filterSource.excludes.iterator();
        this.secondaryIterator = filterSource.candidates.iterator();
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 4) {
            throw new IllegalStateException();
        }
        int zeroBasedIndex = CommonUtils.zeroBasedIndex(i);
        if (zeroBasedIndex != 0) {
            if (zeroBasedIndex != 2) {
                this.state = 4;
                Object obj;
                if (this.primaryIterator.hasNext()) {
                    obj = this.primaryIterator.next();
                } else {
                    // second source yields only elements not already in the first
                    Iterator it = this.secondaryIterator;
                    while (true) {
                        if (!it.hasNext()) {
                            this.state = 3;
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        // Membership is tested against the live excludes collection, and
                        // duplicates within candidates are not removed.
                        if (!this.owner.excludes.contains(next)) {
                            obj = next;
                            break;
                        }
                    }
                }
                this.nextValue = obj;
                // A null element is still reported as present, since only state 3 marks the end.
                boolean z = this.state != 3;
                if (z) {
                    this.state = 1;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext fetch a fresh element, and clearing
            // nextValue drops the reference to the returned element.
            this.state = 2;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
