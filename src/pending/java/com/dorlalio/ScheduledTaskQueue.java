/*
 * Worker that hands scheduled work to a PoolWorker until it is disposed. Tasks are scheduled with
 * immediateQueue as their container. A volatile disposed flag gates both dispose() and schedule().
 */
package com.dorlalio;

import java.util.concurrent.TimeUnit;

public final class ScheduledTaskQueue extends TimeoutWrapper {

    public final DisposableContainer delayedQueue;

    public final DisposableContainer immediateQueue;
    public volatile boolean disposed;

    public final PoolWorker scheduler;

    public ScheduledTaskQueue(PoolWorker poolWorker) {
        this.scheduler = poolWorker;
        DisposableContainer disposableContainer = new DisposableContainer(1);
        this.immediateQueue = new DisposableContainer(0);
        DisposableContainer disposableContainer2 = new DisposableContainer(1);
        this.delayedQueue = disposableContainer2;
        // The first container is held only through delayedQueue, which dispose() acts on.
        disposableContainer2.add(disposableContainer);
        disposableContainer2.add(this.immediateQueue);
    }

    @Override // com.dorlalio.Disposable
    public final void dispose() {
        // Repeat calls return early, so delayedQueue is disposed at most once.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.delayedQueue.dispose();
    }

    @Override // com.dorlalio.TimeoutWrapper
    public final Disposable schedule(Deadline deadline, TimeUnit timeUnit) {
        if (this.disposed) {
            // After disposal no work reaches the scheduler, and a shared sentinel comes back
            // instead of a real handle.
            return DisposableSentinel.INSTANCE;
        }
        // The deadline and unit pass through unchanged, together with immediateQueue as the
        // container for the scheduled task.
        return this.scheduler.scheduleActual(deadline, timeUnit, this.immediateQueue);
    }
}
