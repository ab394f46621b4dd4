package com.dorlalio;

/**
 * Holds the scheduler that runs work on the main thread.
 */
public final class MainSchedulerHolder {
    public static final UiScheduler mainScheduler = new UiScheduler();
}
