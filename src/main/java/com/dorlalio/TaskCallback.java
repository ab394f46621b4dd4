/*
 * Completes a TaskCompletionSource when the error callback fires. A non-null error fails the task,
 * and null completes it with the stored value. When waitForLatch is set, the null path first
 * starts a thread running CenterRunnable with the throttler and a new latch. It then blocks the
 * calling thread for at most two seconds before completing, whether or not the latch was released.
 */
package com.dorlalio;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCallback implements ErrorCallback {
    public final TaskCompletionSource source;
    public final boolean waitForLatch;
    public final RequestThrottler helper;
    public final Value value;

    public TaskCallback(RequestThrottler helper, TaskCompletionSource source, boolean waitForLatch, Value value) {
        this.helper = helper;
        this.source = source;
        this.waitForLatch = waitForLatch;
        this.value = value;
    }

    public final void onError(Exception error) {
        RequestThrottler throttler = this.helper;
        throttler.getClass();
        TaskCompletionSource completion = this.source;
        // The try-set calls leave a source that is already complete unchanged instead of throwing.
        if (error != null) {
            completion.trySetException(error);
        } else {
            if (this.waitForLatch) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new CenterRunnable(4, throttler, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = TaskUtils.EXECUTOR;
                // Wait up to two seconds even if interrupted, then restore the interrupt flag.
                boolean interrupted = false;
                try {
                    // The deadline is fixed once. After an interrupt, the wait resumes with only
                    // the time left, and a zero or negative remainder makes await return at once,
                    // ending the loop.
                    long remainingNanos = unit.toNanos(2L);
                    long end = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            remainingNanos = end - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            completion.trySetResult(this.value);
        }
    }
}
