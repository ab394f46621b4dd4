/*
 * Base scheduler in which each schedule call gets a fresh worker from createWorker, wraps the
 * runnable in a RunnableTask bound to that worker, and passes it with the given unit to the
 * worker's withTimeout. The task itself is returned as the Disposable handle, and scheduleNow
 * takes the same path with nanoseconds.
 */
package com.dorlalio;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public abstract TimeoutWrapper createWorker();

    static {
        Boolean.getBoolean("rx2.scheduler.use-nanotime");
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public Disposable scheduleNow(Runnable run) {
        return schedule(run, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, TimeUnit unit) {
        // The worker is created before run is null-checked, so a null run still creates a worker
        // before the check throws.
        TimeoutWrapper w = createWorker();
        ObjectHelper.requireNonNull(run, "run is null");
        RunnableTask decoratedRun = new RunnableTask(run, w);
        w.withTimeout(decoratedRun, unit);
        return decoratedRun;
    }
}
