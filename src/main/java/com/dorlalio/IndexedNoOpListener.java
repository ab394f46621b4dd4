/*
 * Implements AlphaListener with scroll callbacks that change no state; each one only copies the
 * index given at construction into a local variable.
 */
package com.dorlalio;

public final class IndexedNoOpListener implements AlphaListener {
    public final int index;

    public IndexedNoOpListener(int index) {
        this.index = index;
    }

    @Override
    public final void onScrollingStarted() {
        int currentIndex = index;
    }

    @Override
    public final void onScrollFinished() {
        int currentIndex = index;
    }

    private final void tickIdle() {
    }

    private final void resetState() {
    }

    private final void flushBuffer() {
    }

    private final void releaseResources() {
    }
}
