package com.dorlalio;

/**
 * Where the current context (the current span and other values) of a thread is kept.
 */
public interface ContextProvider {
    SmallImmutableMap currentContext();
}
