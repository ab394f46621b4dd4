/*
 * AutoCloseable whose close does nothing, so try-with-resources needs no cleanup.
 */
package com.dorlalio;

public final class NoOpCloseable implements AutoCloseable {
    @Override
    public final void close() {
    }
}
