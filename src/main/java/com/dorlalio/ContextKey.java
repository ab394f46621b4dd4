package com.dorlalio;

/**
 * The key a coroutine context element is stored under.
 */
public interface ContextKey {
}
