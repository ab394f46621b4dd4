/*
 * Interface for a typed source that can be cleared, read and measured by size.
 */
package com.dorlalio;

public interface SizedSource {
    void clear();

    Class getType();

    Object get();

    int getSize();
}
