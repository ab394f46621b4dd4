/*
 * Scheduler that hands out CachedWorkers over a shared CachedWorkerPool. Static setup reads
 * keep-alive seconds (default 60), thread priority and the scheduled-release flag from system
 * properties, and builds the worker and evictor thread factories. It also creates a disposed
 * shutdown worker and a placeholder pool whose container is disposed. Each instance starts with
 * the placeholder and swaps in a live pool by compare-and-set. createWorker builds a worker over
 * whatever pool the reference holds.
 */
package com.dorlalio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IoScheduler extends Scheduler {
    public static final TimeUnit KEEP_ALIVE_UNIT;
    public static final long KEEP_ALIVE_TIME;
    public static final ExpiringThread SHUTDOWN_WORKER;
    public static final NamedThreadFactory WORKER_THREAD_FACTORY;
    public static final NamedThreadFactory EVICTOR_THREAD_FACTORY;
    public static final boolean RELEASE_SCHEDULED;
    public static final CachedWorkerPool POOL;
    public final AtomicReference poolReference;

    static {
        KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
        KEEP_ALIVE_TIME = Long.getLong("rx2.io-keep-alive-time", 60L).longValue();
        SHUTDOWN_WORKER = new ExpiringThread(new NamedThreadFactory("RxCachedThreadSchedulerShutdown"));
        ExpiringThread shutdownWorker = IoScheduler.SHUTDOWN_WORKER;
        // Disposed up front, so CachedWorker can hand it out when its pool is already disposed.
        shutdownWorker.dispose();
        // Clamps the priority to 1..10; for example, a property value of 20 becomes 10 and 0
        // becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        WORKER_THREAD_FACTORY = new NamedThreadFactory("RxCachedThreadScheduler", priority, false);
        EVICTOR_THREAD_FACTORY = new NamedThreadFactory("RxCachedWorkerPoolEvictor", priority, false);
        RELEASE_SCHEDULED = Boolean.getBoolean("rx2.io-scheduled-release");
        // placeholder pool that is shut down right away
        POOL = new CachedWorkerPool(0L, null, IoScheduler.WORKER_THREAD_FACTORY);
        CachedWorkerPool placeholderPool = IoScheduler.POOL;
        placeholderPool.pool.dispose();
        Future future = placeholderPool.evictorFuture;
        if(future != null) {
            future.cancel(true);
        }
        ExecutorService service = placeholderPool.evictorService;
        if(service != null) {
            service.shutdownNow();
        }
    }

    public IoScheduler() {
        this.poolReference = new AtomicReference(IoScheduler.POOL);
        CachedWorkerPool workerPool = new CachedWorkerPool(IoScheduler.KEEP_ALIVE_TIME, IoScheduler.KEEP_ALIVE_UNIT, IoScheduler.WORKER_THREAD_FACTORY);
        AtomicReference reference;
        do {
            reference = this.poolReference;
            // The swap is retried only while the reference still holds the placeholder; the loop
            // ends on success or when another pool is found there.
            if(reference.compareAndSet(IoScheduler.POOL, workerPool)) {
                return;
            }
        }
        while(reference.get() == IoScheduler.POOL);
        // the placeholder was already replaced, so shut the new pool down
        workerPool.pool.dispose();
        Future future = workerPool.evictorFuture;
        if(future != null) {
            future.cancel(true);
        }
        ExecutorService service = workerPool.evictorService;
        if(service != null) {
            service.shutdownNow();
        }
    }

    @Override
    public final TimeoutWrapper createWorker() {
        // When this pool's container is disposed, the worker's constructor falls back to the
        // shutdown worker instead of creating threads.
        return new CachedWorker(((CachedWorkerPool)this.poolReference.get()));
    }
}
