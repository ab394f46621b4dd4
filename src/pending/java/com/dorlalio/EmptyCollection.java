/*
 * An empty sequence singleton: iterating yields nothing, and drop or take of any count returns the
 * same empty instance.
 */
package com.dorlalio;

import java.util.Iterator;

public final class EmptyCollection implements ElementIterable, TakeSequence {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public ElementIterable drop(int i) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public ElementIterable take(int i) {
        return INSTANCE;
    }
}
