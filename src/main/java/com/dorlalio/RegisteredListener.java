package com.dorlalio;

/** A callback kept in the process-wide ListenerRegistry.listeners; kind tells its role. */
public final class RegisteredListener {
    public final Object callback;
    public final int kind;

    public RegisteredListener(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
