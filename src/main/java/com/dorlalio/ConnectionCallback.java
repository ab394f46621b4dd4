package com.dorlalio;

/** The handler callback of a ConnectionWatcher (kind 0); nothing in the tree posts to it. */
public final class ConnectionCallback {
    public final int kind;

    public ConnectionCallback(int kind) {
        this.kind = kind;
    }
}
