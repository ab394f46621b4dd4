/*
 * Holds one shared empty iterator and one shared empty iterable; iterable() returns that single
 * iterable cast to any element type.
 */
package com.dorlalio;

import java.util.Iterator;

public final class EmptyIterables {
static final Iterator<Object> ITERATOR = new EmptyIterator();
private static final Iterable<Object> ITERABLE = new EmptyIterable();

private EmptyIterables() {
}

public static <T> Iterable<T> iterable() {
    return (Iterable<T>) ITERABLE;
}
}
