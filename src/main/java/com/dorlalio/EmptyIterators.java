/*
 * Holds one shared, raw-typed empty iterator from Collections.emptyIterator.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.Iterator;

public abstract class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();
}
