package com.dorlalio;

/** A runnable queued on a serial executor (kind selects its role). */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
