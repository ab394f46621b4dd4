package com.dorlalio;

/**
 * Runs its runnable when the event it listens for fires.
 */
public final class RunnableListener implements VarargsAction {
    public final Runnable runnable;
    public final int kind;

    public RunnableListener(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        runnable.run();
    }
}
