/*
 * Implements the start, stop and destroy callbacks as empty methods, so each one does nothing.
 */
package com.dorlalio;

public final class NoOpLifecycleObserver implements CipherKeyFormat {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
