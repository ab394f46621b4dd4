/*
 * Keeps idle ExpiringThreads in a concurrent queue for reuse and every thread it creates in a
 * disposable container. When given a time unit, it schedules itself at a fixed delay equal to the
 * keep-alive on a single-thread executor. Each run evicts queued threads whose expiry has passed.
 * CachedWorker polls threads from the queue and offers them back stamped with the current time
 * plus keepAliveNanos.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class CachedWorkerPool implements Runnable {
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue taskQueue;
    public final DisposableContainer pool;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService evictorService;
    public final ScheduledFuture evictorFuture;

    public CachedWorkerPool(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;
        // A null unit gives zero keep-alive; otherwise, for example, 60 seconds becomes
        // 60,000,000,000 ns.
        long keepAliveNanos = unit != null ? unit.toNanos(keepAliveTime) : 0L;
        this.keepAliveNanos = keepAliveNanos;
        this.taskQueue = new ConcurrentLinkedQueue();
        this.pool = new DisposableContainer(0);
        this.threadFactory = threadFactory;
        // without a time unit no evictor is started
        if(unit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, IoScheduler.EVICTOR_THREAD_FACTORY);
            // The first eviction pass runs one keep-alive after construction, and each later one a
            // keep-alive after the previous pass ends.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, keepAliveNanos, keepAliveNanos, TimeUnit.NANOSECONDS);
        }
        else {
            scheduledExecutorService = null;
            scheduledFuture = null;
        }
        this.evictorService = scheduledExecutorService;
        this.evictorFuture = scheduledFuture;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue queue = this.taskQueue;
        if(!queue.isEmpty()) {
            // One timestamp serves the whole pass, so expiry is judged against the same instant
            // for every entry.
            long nanoTime = System.nanoTime();
            for(Object element : queue) {
                ExpiringThread expiringThread = (ExpiringThread)element;
                // evicts expired threads and stops at the first one that is still alive
                if(expiringThread.expireTime <= nanoTime) {
                    // A worker may poll the thread concurrently, so it is disposed only if this
                    // pass actually removed it.
                    if(queue.remove(expiringThread)) {
                        this.pool.removeAndDispose(expiringThread);
                    }
                    continue;
                }
                return;
            }
        }
    }
}
