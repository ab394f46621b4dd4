package com.dorlalio;

/**
 * Writes one line, stamped with its time since the core started, to the crash log. Crash reports
 * are dropped here, so the line is not kept.
 */
public final class LogTask implements Runnable {
    public final CleanupTaskWrapper core;
    public final long time;
    public final String message;

    public LogTask(CleanupTaskWrapper core, long time, String message, int kind) {
        this.core = core;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
