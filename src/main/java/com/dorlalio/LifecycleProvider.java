/*
 * Registration contract for adding and removing KeyFormatBase listeners.
 */
package com.dorlalio;

public interface LifecycleProvider {
    void addObserver(KeyFormatBase listener);

    void removeObserver(KeyFormatBase listener);
}
