/*
 * Scheduler backed by a single-thread scheduled executor held in an AtomicReference. createWorker
 * and schedule both read the executor from that reference. A shared static thread factory names
 * the threads and sets their priority.
 */
package com.dorlalio;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final ScheduledExecutorService EXECUTOR;
    public static final NamedThreadFactory THREAD_FACTORY;

    public final AtomicReference executorRef;

    static {
        // Created with zero core threads and shut down at once, so tasks submitted to this shared
        // instance are rejected.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // Priority comes from the system property rx2.single-priority, defaults to 5, and is
        // clamped to 1..10; for example, 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())), true);
    }

    public SingleScheduler() {
        AtomicReference atomicReference = new AtomicReference();
        this.executorRef = atomicReference;
        boolean purgeEnabled = PurgeScheduler.purgeEnabled;
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // When purging is enabled, each instance's executor is also put into
        // PurgeScheduler.purgeRegistry.
        if (PurgeScheduler.purgeEnabled && (executor instanceof ScheduledThreadPoolExecutor)) {
            PurgeScheduler.purgeRegistry.put((ScheduledThreadPoolExecutor) executor, executor);
        }
        // lazySet publishes the executor without a full memory barrier, and get() in later calls
        // reads it.
        atomicReference.lazySet(executor);
    }

    @Override // com.dorlalio.Scheduler
    public final TimeoutWrapper createWorker() {
        return new ScheduledTaskRunner((ScheduledExecutorService) this.executorRef.get());
    }

    @Override // com.dorlalio.Scheduler
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        ThreadBoundFutureTask threadBoundFutureTask = new ThreadBoundFutureTask(runnable);
        try {
            threadBoundFutureTask.setFuture(((ScheduledExecutorService) this.executorRef.get()).submit(threadBoundFutureTask));
            return threadBoundFutureTask;
        } catch (RejectedExecutionException e) {
            ConverterTable.reportError(e);
            return DisposableSentinel.INSTANCE;
        }
    }
}
