package com.dorlalio;

/**
 * Holds the scheduler for background (io) work.
 */
public final class SchedulerProvider {
    public static final TaskScheduler ioScheduler = new TaskScheduler();
}
