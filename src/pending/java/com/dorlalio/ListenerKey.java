/*
 * Pairs a connection with an executor for use as a lookup key. Equality and hashCode use only the
 * connection, so two keys for the same connection with different executors are equal.
 */
package com.dorlalio;

import java.util.concurrent.Executor;

public final class ListenerKey {
    public final Connection connection;

    public final Executor executor;

    public ListenerKey(Connection connection, Executor executor) {
        this.connection = connection;
        this.executor = executor;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ListenerKey)) {
            return false;
        }
        // A null connection here throws NullPointerException.
        return this.connection.equals(((ListenerKey) obj).connection);
    }

    public final int hashCode() {
        return this.connection.hashCode();
    }
}
