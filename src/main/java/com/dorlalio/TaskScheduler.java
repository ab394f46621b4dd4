/*
 * Submits tasks to a cached pool of daemon threads named io. The pool starts new threads as needed
 * and reuses idle ones, and being daemons they do not keep the JVM running.
 */
package com.dorlalio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs tasks on a pool of background daemon threads.
 */
public final class TaskScheduler {
    final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    });

    public Future schedule(Runnable task) {
        // Exceptions thrown by the task are held in the returned Future rather than thrown here;
        // the Future also lets callers wait on or cancel the task.
        return pool.submit(task);
    }
}
