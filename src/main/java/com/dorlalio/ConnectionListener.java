package com.dorlalio;

/** The socket listener of a ConnectionWatcher; nothing in the tree registers it. */
public final class ConnectionListener {
    public final ConnectionWatcher watcher;

    public ConnectionListener(ConnectionWatcher watcher) {
        this.watcher = watcher;
    }
}
