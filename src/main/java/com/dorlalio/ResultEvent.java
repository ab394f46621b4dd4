package com.dorlalio;

/**
 * An event a ResultDispatcher delivers to its listeners.
 */
public interface ResultEvent {
}
