/*
 * Wakes the thread captured at construction whenever resume runs, ignoring the value passed in.
 */
package com.dorlalio;

import java.util.concurrent.locks.LockSupport;

public final class ParkedThreadResumer extends ExceptionHandlerBase {
    public final Thread thread;
    public final ThreadScope scope;

    public ParkedThreadResumer(oO00oOO ctx, Thread thread, ThreadScope scope) {
        super(ctx, true);
        this.thread = thread;
        this.scope = scope;
    }

    @Override
    public final void resume(Object obj) {
        Thread cur = Thread.currentThread();
        Thread t = this.thread;
        // A thread that is running resume itself is not parked, so unparking it is skipped.
        if (!Preconditions2.areEqual(cur, t)) {
            LockSupport.unpark(t);
        }
    }
}
