/*
 * One-shot outcome that settles once, to success or failure, and runs callbacks when it does.
 * result stays null while pending, then becomes TRUE or FALSE, and later set calls are ignored.
 * Listeners added before settling are queued and run by the settling call while it still holds
 * lock. Listeners added afterwards run at once on the caller's thread. await blocks on a latch
 * released by such a listener, and all joins several outcomes into one.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class Completion
{
    public static final Completion SUCCESS;
    public static final Completion FAILURE;
    public Boolean result = null;
    public final ArrayList listeners = new ArrayList();
    public final Object lock = new Object();

    static {
        // These two instances are settled here, so any listener later added to SUCCESS or FAILURE
        // runs immediately.
        Completion completion = new Completion();
        completion.setSuccess();
        SUCCESS = completion;
        Completion completion2 = new Completion();
        completion2.setFailure();
        FAILURE = completion2;
    }

    /**
     * An empty list settles at once as SUCCESS. Otherwise each input gets a SwitchRunnable2
     * listener that shares a counter set to the list size, one flag and the combined result, and
     * that result is returned while still pending.
     */
    public static Completion all(ArrayList list) {
        if (list.isEmpty()) {
            return SUCCESS;
        }
        Completion completion = new Completion();
        AtomicInteger atomicInteger = new AtomicInteger(list.size());
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        for (Completion completion2 : (ArrayList<Completion>) list) {
            completion2.addListener(new SwitchRunnable2(completion2, atomicBoolean, atomicInteger, completion, 2));
        }
        return completion;
    }

    public final void setFailure() {
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = Boolean.FALSE;
                for (Runnable runnable : (ArrayList<Runnable>) this.listeners) {
                    runnable.run();
                }
            }
        }
    }

    public final boolean isSuccess() {
        synchronized (this.lock) {
            Boolean bl = this.result;
            // Both pending (null) and failure read as false.
            return bl != null && bl != false;
        }
    }

    /**
     * Waits at most j units of timeUnit, and a timeout returns silently, so callers must check the
     * result afterwards. If settling races the check below, addListener runs the releaser at once,
     * so the wakeup is not lost. An interrupt ends the wait and restores the thread's interrupt
     * flag.
     */
    public final void await(long j, TimeUnit timeUnit) {
        boolean bl;
        int n = 1;
        synchronized (this.lock) {
            bl = this.result != null;
        }
        if (bl) {
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(n);
        this.addListener(new LatchReleaser(countDownLatch, 0));
        try {
            countDownLatch.await(j, timeUnit);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void addListener(Runnable runnable) {
        int n;
        synchronized (this.lock) {
            n = this.result != null ? 1 : 0;
            if (n == 0) {
                this.listeners.add(runnable);
            }
        }
        // The settled case runs the callback outside the lock, on the calling thread.
        if (n != 0) {
            runnable.run();
        }
    }

    public final void setSuccess() {
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = Boolean.TRUE;
                for (Runnable runnable : (ArrayList<Runnable>) this.listeners) {
                    runnable.run();
                }
            }
        }
    }
}
