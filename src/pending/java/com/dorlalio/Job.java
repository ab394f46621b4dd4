package com.dorlalio;

/** A download task wrapped for the priority executor: run order is by priority, then sequence. */
public final class Job implements Runnable {
    public final DownloadTask task;
    public final int priority;
    public final int sequence;

    public Job(DownloadTask task) {
        this.task = task;
        this.priority = task.priority;
        this.sequence = task.sequenceNumber;
    }

    @Override
    public void run() {
        task.run();
    }
}
