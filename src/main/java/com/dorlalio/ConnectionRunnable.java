package com.dorlalio;

/** The ping step of a ConnectionWatcher (kind 0); nothing in the tree posts it. */
public final class ConnectionRunnable {
    public final ConnectionWatcher watcher;
    public final int kind;

    public ConnectionRunnable(ConnectionWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }
}
