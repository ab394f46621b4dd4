package com.dorlalio;

/**
 * A coroutine context: a set of elements, each stored under its key.
 */
public interface ContextElement {
    Object fold(Object initial, BinaryFunction operation);

    ContextValue get(ContextKey key);

    ContextElement minusKey(ContextKey key);

    ContextElement plus(ContextElement context);
}
