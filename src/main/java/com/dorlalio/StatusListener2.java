/*
 * Listener for integer status changes; onReady is optional and does nothing unless overridden.
 */
package com.dorlalio;

public interface StatusListener2 {
    default void onReady() {
    }

    void onStatusChanged(int statusCode);
}
