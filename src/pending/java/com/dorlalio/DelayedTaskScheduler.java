/*
 * Schedules delayed work, either resuming a continuation or running a task and returning a Handle.
 */
package com.dorlalio;

public interface DelayedTaskScheduler {
    void scheduleWithCallback(long timeMillis, PendingContinuation continuation);

    Handle schedule(long timeMillis, Runnable task, CoroutineContext coroutineContext);
}
