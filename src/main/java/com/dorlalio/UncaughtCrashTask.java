package com.dorlalio;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The crash reporter's work for an uncaught exception, chained after its earlier work. Crash
 * reports are dropped here, so nothing is written and the step completes at once.
 */
public final class UncaughtCrashTask implements Continuation {
    public final CacheCleaner controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final ReportRequest request;

    public UncaughtCrashTask(CacheCleaner controller, long time, Throwable error, Thread thread, ReportRequest request) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.request = request;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
