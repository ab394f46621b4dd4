/*
 * Singleton marker state: INSTANCE and ACTIVE are the same object, and it prints as "Active".
 */
package com.dorlalio;

public final class ActiveState implements Marker13 {
    public static final ActiveState INSTANCE = new ActiveState(), ACTIVE = INSTANCE;

    @Override public final String toString() {
        return "Active";
    }
}
