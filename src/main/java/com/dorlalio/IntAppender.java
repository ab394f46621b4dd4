package com.dorlalio;

/**
 * Appends the ints it is handed, one by one, to some text.
 */
public interface IntAppender {
    void appendInt(IndexSource source, int value);
}
