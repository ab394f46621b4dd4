package com.dorlalio;

/**
 * Something that reloads what it shows (TaskDispatcher2 15).
 */
public interface Refreshable {
    void refresh();
}
