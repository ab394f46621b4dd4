package com.dorlalio;

/** A background worker thread of a thread factory. */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task, "WorkerThread");
        setDaemon(true);
    }
}
