/*
 * Runs submitted tasks on its own single-thread scheduled executor and can be shut down.
 * scheduleActual wraps a task in CancellableFutureTask, registers it with an optional container,
 * submits it and stores the returned Future in the wrapper. withTimeout sends a Deadline through
 * the same path unless the worker is disposed.
 */
package com.dorlalio;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends TimeoutWrapper {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ExecutorWorker(ThreadFactory threadFactory) {
        boolean z = PurgeScheduler.purgeEnabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the executor is recorded in PurgeScheduler.purgeRegistry, keyed
        // by itself.
        if (PurgeScheduler.purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            PurgeScheduler.purgeRegistry.put((ScheduledThreadPoolExecutor) newScheduledThreadPool, newScheduledThreadPool);
        }
        this.executor = newScheduledThreadPool;
    }

    @Override
    public final void dispose() {
        // Repeated calls return here, leaving shutdownNow to the first.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.executor.shutdownNow();
    }

    public final CancellableFutureTask scheduleActual(Runnable runnable, TimeUnit timeUnit, DisposableContainer safeReleaser) {
        ProxyUtil.requireNonNull(runnable, "run is null");
        CancellableFutureTask cancellableFutureTask = new CancellableFutureTask(runnable, safeReleaser);
        // If the container refuses the task, it is returned without being submitted.
        if (safeReleaser != null && !safeReleaser.add(cancellableFutureTask)) {
            return cancellableFutureTask;
        }
        ExecutorService executorService = this.executor;
        try {
            cancellableFutureTask.setFuture(executorService.submit((Callable) cancellableFutureTask));
        } catch (RejectedExecutionException e) {
            // A rejected submission is taken back out of the container and reported to
            // HashCapacity.onError; the wrapper is still returned.
            if (safeReleaser != null) {
                safeReleaser.remove(cancellableFutureTask);
            }
            HashCapacity.onError(e);
        }
        return cancellableFutureTask;
    }

    @Override
    public final Disposable withTimeout(Deadline deadline, TimeUnit timeUnit) {
        if (this.disposed) {
            // Once disposed, the shared DisposableSentinel.INSTANCE is returned and nothing is
            // scheduled.
            return DisposableSentinel.INSTANCE;
        }
        return scheduleActual(deadline, timeUnit, null);
    }
}
