/*
 * Submits tasks to a given ScheduledExecutorService and tracks each one in a DisposableContainer,
 * so shutdown can dispose every tracked task at once.
 */
package com.dorlalio;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskRunner extends TimeoutWrapper
{
    public final ScheduledExecutorService scheduler;
    public final DisposableContainer taskTracker;
    /**
     * volatile so that a shutdown on one thread is seen by withTimeout on others; once it is set,
     * new tasks get the DisposableSentinel instead.
     */
    public volatile boolean closed;

    public ScheduledTaskRunner(ScheduledExecutorService scheduledExecutorService) {
        this.scheduler = scheduledExecutorService;
        this.taskTracker = new DisposableContainer(0);
    }

    @Override
    public final void shutdown() {
        // Later calls do nothing once closed is set. The executor itself is not shut down here.
        if (!this.closed) {
            this.closed = true;
            this.taskTracker.dispose();
        }
    }

    @Override
    public final Disposable withTimeout(RunnableTask runnable, TimeUnit timeUnit) {
        if (this.closed) {
            return DisposableSentinel.INSTANCE;
        }
        CancellableFutureTask cancellableFutureTask = new CancellableFutureTask(runnable, this.taskTracker);
        // The task is tracked before submission, so shutdown can reach it even before its future
        // is attached.
        this.taskTracker.add(cancellableFutureTask);
        try {
            Future<?> future = this.scheduler.submit((Callable) cancellableFutureTask);
            cancellableFutureTask.setFuture(future);
            return cancellableFutureTask;
        }
        catch (RejectedExecutionException e) {
            // A rejecting executor closes this runner for good. The error goes to
            // ConverterTable.onError, and the caller gets the sentinel.
            shutdown();
            ConverterTable.onError(e);
            return DisposableSentinel.INSTANCE;
        }
    }
}
