package com.dorlalio;

/**
 * One element of a coroutine context, itself a context holding only itself.
 */
public interface ContextValue extends ContextElement {
}
