/*
 * Declares a single no-argument callback, onDone, that implementers run when notified.
 */
package com.dorlalio;

public interface Callback2 {
    void onDone();
}
