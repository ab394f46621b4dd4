/*
 * Single-constant marker enum whose toString always returns the fixed text
 * "NotificationLite.Complete".
 */
package com.dorlalio;

public enum CompleteSignal {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
