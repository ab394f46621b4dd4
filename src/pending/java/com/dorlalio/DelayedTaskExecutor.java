/*
 * Runs a shared event loop on one lazily started daemon thread that lives only while there is
 * work. When nothing is due for the keep-alive time, the thread ends, and a new one is started if
 * tasks are still queued as it exits. debugStatus is the shared lifecycle state: run sets 1, the
 * values 2 and 3 make run stop and let completeShutdown move to 3, and the 4 that shutdown sets
 * makes enqueue reject new work. schedule turns millisecond delays into delayed tasks on this
 * loop.
 */
package com.dorlalio;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class DelayedTaskExecutor extends EventLoopBase implements Runnable {
    public static final DelayedTaskExecutor INSTANCE = new DelayedTaskExecutor();
    /**
     * Volatile so the unlocked fast-path read in getThread sees a thread published by another
     * caller.
     */
    private static volatile Thread _thread;
    private static volatile int debugStatus;
    /**
     * Idle time in nanoseconds before the loop thread exits, read from the keep-alive system
     * property in milliseconds; the default 1000 ms becomes 1,000,000,000 ns.
     */
    public static final long KEEP_ALIVE_NANOS;

    static {
        INSTANCE.incrementUseCount(false);
        Long l;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        try {
            // Denied property access raises SecurityException, which falls back to the same 1000
            // ms default.
            l = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
        } catch (SecurityException unused) {
            l = 1000L;
        }
        KEEP_ALIVE_NANOS = timeUnit.toNanos(l.longValue());
    }

    /**
     * Acts only while stopping (status 2 or 3): it marks the loop finished, drops the thread and
     * queue references through the atomic updaters, and wakes threads waiting on this monitor.
     */
    public final synchronized void completeShutdown() {
        int i = debugStatus;
        if (i == 2 || i == 3) {
            debugStatus = 3;
            threadUpdater.set(this, null);
            queueUpdater.set(this, null);
            notifyAll();
        }
    }

    @Override
    public final void enqueue(Runnable task) {
        if (debugStatus == 4) {
            throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
        }
        super.enqueue(task);
    }

    @Override
    public final Thread getThread() {
        // Double-checked start: the volatile read handles the common case, and the locked recheck
        // stops two callers from starting two threads.
        Thread thread = _thread;
        if (thread != null) {
            return thread;
        }
        synchronized (this) {
            Thread thread2 = _thread;
            if (thread2 != null) {
                return thread2;
            }
            Thread thread3 = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
            _thread = thread3;
            // Daemon, so an idle loop thread does not keep the JVM running.
            thread3.setDaemon(true);
            thread3.start();
            return thread3;
        }
    }

    @Override
    public final void rejectDelayed(long delayTime, CancellableContinuation continuation) {
        throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
    }

    @Override
    public final void run() {
        // Registers this loop in the thread-local slot before any task runs on this thread.
        ThreadScopedHolder.threadLocal.set(this);
        try {
            synchronized (this) {
                int i = debugStatus;
                // A thread started after stopping began exits at once; otherwise status 1 is
                // published and waiters are woken.
                if (i != 2 && i != 3) {
                    debugStatus = 1;
                    notifyAll();
                } else {
                    return;
                }
            }
            long j = Long.MAX_VALUE;
            while (true) {
                // Clears any pending interrupt, so parkNanos below really waits instead of
                // returning at once.
                Thread.interrupted();
                long processNextEvent = processNextEvent();
                // Long.MAX_VALUE means nothing is due. The first idle pass sets a deadline of now
                // plus KEEP_ALIVE_NANOS, later passes park only until that deadline, and the loop
                // ends once it passes. With the default, a loop idle since time T exits at about T
                // plus 1 second.
                if (processNextEvent == Long.MAX_VALUE) {
                    long nanoTime = System.nanoTime();
                    if (j == Long.MAX_VALUE) {
                        j = KEEP_ALIVE_NANOS + nanoTime;
                    }
                    long j3 = j - nanoTime;
                    if (j3 <= 0) {
                        return;
                    }
                    if (processNextEvent > j3) {
                        processNextEvent = j3;
                    }
                } else {
                    // Any pass that finds work resets the idle deadline.
                    j = Long.MAX_VALUE;
                }
                if (processNextEvent > 0) {
                    int i2 = debugStatus;
                    // If stopping began while tasks were being processed, parking is skipped and
                    // the loop ends.
                    if (i2 == 2 || i2 == 3) {
                        return;
                    }
                    LockSupport.parkNanos(this, processNextEvent);
                }
            }
        } finally {
            // Runs on every exit path. The thread reference is cleared before the queue check, so
            // getThread can start a replacement when tasks are still pending.
            _thread = null;
            completeShutdown();
            if (!isQueueEmpty()) {
                getThread();
            }
        }
    }

    @Override
    public final DisposableHandle schedule(long j, Runnable runnable, ContextElement coroutineContext) {
        // Milliseconds to nanoseconds, saturating for very large delays
        long delayToNanos = 0L;
        if (j > 0L) {
            // 9223372036854 is Long.MAX_VALUE / 1,000,000, so larger delays would overflow when
            // multiplied and saturate instead. For example, 250 ms becomes 250,000,000 ns, and
            // zero or negative delays become 0.
            if (j >= 9223372036854L) {
                delayToNanos = Long.MAX_VALUE;
            } else {
                delayToNanos = 1000000L * j;
            }
        }
        DisposableHandle disposableHandle = NonDisposableHandle.INSTANCE;
        // Delays of Long.MAX_VALUE / 2 ns or more are not scheduled at all and return
        // NonDisposableHandle.INSTANCE.
        if (delayToNanos < 4611686018427387903L) {
            long nanoTime = System.nanoTime();
            DelayedTask delayedTask = new DelayedTask(runnable, delayToNanos + nanoTime);
            disposableHandle = delayedTask;
            scheduleDelayed(nanoTime, delayedTask);
        }
        return disposableHandle;
    }

    @Override
    public final void shutdown() {
        // Status 4 is set before the base shutdown, so enqueue rejects new tasks from then on.
        debugStatus = 4;
        super.shutdown();
    }
}
