package com.dorlalio;

import android.os.Process;

public abstract class PriorityRunnable implements Runnable {
    public abstract void execute();

    // Runs the task at background thread priority.
    @Override
    public final void run() {
        // 10 is Android's background priority; it stays on the calling thread after execute
        // returns.
        Process.setThreadPriority(10);
        execute();
    }
}
