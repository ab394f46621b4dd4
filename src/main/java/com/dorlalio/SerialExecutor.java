/*
 * Feeds submitted tasks to a delegate executor through an ArrayDeque and a single worker task,
 * instead of handing each runnable to the delegate. The queue object is the lock for the queue,
 * the state and the sequence number; tasks that arrive while the worker is queued or running are
 * only appended.
 */
package com.dorlalio;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // Worker state: 1 idle, 2 queuing, 3 queued, 4 running.
    public int state = 1;
    public long sequenceNumber = 0;

    public final LoginMessageTask worker;
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

    public SerialExecutor(Executor executor) {
        LoginMessageTask task = new LoginMessageTask(this);
        this.worker = task;
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override
    public void execute(final Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long sequence;
        WrappedRunnable submitted;
        synchronized (this.queue) {
            int i = this.state;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            // The sequence number captured here lets the last step tell whether it changed while
            // the worker was being submitted.
            sequence = this.sequenceNumber;
            submitted = new WrappedRunnable(runnable, 3);
            this.queue.add(submitted);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error th) {
            synchronized (this.queue) {
                int i2 = this.state;
                // When submission fails, the wrapped task is pulled back out only if the state is
                // still idle or queuing. Any failure other than a RejectedExecutionException is
                // rethrown; a rejection is rethrown only when that removal succeeded, and is
                // otherwise ignored.
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(submitted);
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
            }
            return;
        }
        // Unlocked read first; the locked recheck below moves queuing to queued only if the
        // sequence number is still the captured one.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.sequenceNumber == sequence && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
