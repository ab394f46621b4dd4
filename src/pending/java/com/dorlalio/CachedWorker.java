/*
 * Worker that borrows one ExpiringThread from a CachedWorkerPool and schedules tasks on it,
 * tracking them in its own container. It gives the thread back to the pool's idle queue when
 * disposed. The constructor reuses an idle thread from the queue or creates and registers a new
 * one. If the pool's container is already disposed, it uses the shutdown worker instead. The
 * cancelled flag makes disposal happen once. With scheduled release enabled, the thread is
 * returned by scheduling this runnable on it, and run does the return.
 */
package com.dorlalio;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedWorker extends TimeoutWrapper implements Runnable {
    public final AtomicBoolean cancelled;
    public final CachedWorkerPool pool;
    public final DisposableContainer disposables;
    public final ExpiringThread threadTask;

    public CachedWorker(CachedWorkerPool workerPool) {
        this.cancelled = new AtomicBoolean();
        this.pool = workerPool;
        this.disposables = new DisposableContainer(0);
        ExpiringThread expiringThread;
        if(workerPool.pool.disposed) {
            expiringThread = IoScheduler.SHUTDOWN_WORKER;
        }
        else {
            // reuse an idle cached thread, or create a new one when none is left
            while(true) {
                if(!workerPool.taskQueue.isEmpty()) {
                    expiringThread = (ExpiringThread)workerPool.taskQueue.poll();
                    // Another worker can take the last idle thread between isEmpty and poll, so a
                    // null poll retries the loop.
                    if(expiringThread == null) {
                        continue;
                    }
                    break;
                }
                // The new thread is added to the pool container so the evictor, or pool shutdown,
                // can dispose it later.
                expiringThread = new ExpiringThread(workerPool.threadFactory);
                workerPool.pool.add(expiringThread);
                break;
            }
        }
        this.threadTask = expiringThread;
    }

    @Override
    public final void dispose() {
        // Only the first call gets past the compare-and-set, so the thread is never offered back
        // twice.
        if(this.cancelled.compareAndSet(false, true)) {
            this.disposables.dispose();
            if(IoScheduler.RELEASE_SCHEDULED) {
                this.threadTask.scheduleActual(this, TimeUnit.NANOSECONDS, null);
                return;
            }
            CachedWorkerPool workerPool = this.pool;
            ExpiringThread expiringThread = this.threadTask;
            // With a 60 s keep-alive, the thread becomes eligible for eviction 60 s after it is
            // queued here.
            expiringThread.expireTime = System.nanoTime() + workerPool.keepAliveNanos;
            workerPool.taskQueue.offer(expiringThread);
        }
    }

    @Override
    public final Disposable withTimeout(ScheduledTask task, TimeUnit unit) {
        // After dispose, new tasks get the sentinel instead of being scheduled on the thread.
        if(this.disposables.disposed) {
            return DisposableSentinel.INSTANCE;
        }
        return this.threadTask.scheduleActual(task, unit, this.disposables);
    }

    @Override
    public final void run() {
        CachedWorkerPool workerPool = this.pool;
        long expireTime = System.nanoTime() + workerPool.keepAliveNanos;
        ExpiringThread expiringThread = this.threadTask;
        expiringThread.expireTime = expireTime;
        workerPool.taskQueue.offer(expiringThread);
    }
}
