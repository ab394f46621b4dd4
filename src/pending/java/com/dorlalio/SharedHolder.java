/*
 * Creates one SharedState during class initialization and exposes it as SHARED.
 */
package com.dorlalio;

public abstract class SharedHolder {
    public static final SharedState SHARED;

    static {
        SharedState instance = new SharedState();
        SHARED = instance;
    }
}
