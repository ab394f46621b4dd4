/*
 * Wraps a Runnable and keeps three atomic slots: parent container, Future and runner thread.
 * `dispose` cancels the Future, interrupting it unless called from the runner thread, and detaches
 * from the parent. `run` executes the task, reports any throwable, then marks both slots finished
 * and leaves the parent. `setFuture`, `dispose` and `run` may happen in any order; the marker
 * objects let a late Future be cancelled or dropped to match.
 */
package com.dorlalio;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableFutureTask extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, TimeoutSink {
    private static final long serialVersionUID = -6120223772001106981L;

    public final Runnable task;
    // Parent slot marker once this task has been disposed
    public static final Object DISPOSED_MARKER = new Object();
    // Future slot marker: cancelled without interrupting
    public static final Object CANCELLED_MARKER = new Object();
    // Future slot marker: cancelled with interrupt
    public static final Object INTERRUPTED_MARKER = new Object();
    // Marker for either slot once the task has run
    public static final Object FINISHED_MARKER = new Object();

    /**
     * Slots: 0 - parent container, 1 - future, 2 - runner thread.
     */
    public CancellableFutureTask(Runnable task, DisposableContainer parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    @Override
    public final void dispose() {
        // Compare-and-set loop that retries if `run` or `setFuture` changed the slot in between.
        // It exits once a final marker is present.
        while (true) {
            Object current = get(1);
            if (current == FINISHED_MARKER || current == CANCELLED_MARKER || current == INTERRUPTED_MARKER) {
                break;
            }
            // When `dispose` is called from inside the task itself, the task's own thread is not
            // interrupted.
            boolean mayInterrupt = get(2) != Thread.currentThread();
            Object newState = mayInterrupt ? INTERRUPTED_MARKER : CANCELLED_MARKER;
            if (!compareAndSet(1, current, newState)) {
                continue;
            }
            // A null here means no Future has been set yet. The stored marker then makes a later
            // `setFuture` cancel it immediately.
            if (current != null) {
                ((Future<?>) current).cancel(mayInterrupt);
            }
            break;
        }
        Object parent;
        // Only the thread that swaps in DISPOSED_MARKER removes the task from the parent.
        // FINISHED_MARKER means `run` already did that.
        do {
            parent = get(0);
            if (parent == FINISHED_MARKER || parent == DISPOSED_MARKER || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, DISPOSED_MARKER));
        ((DisposableContainer) parent).remove(this);
    }

    public final void setFuture(Future<?> future) {
        Object current;
        do {
            current = get(1);
            // A task that has already run drops the Future without storing it.
            if (current == FINISHED_MARKER) {
                return;
            }
            if (current == CANCELLED_MARKER) {
                future.cancel(false);
                return;
            }
            // Cancels with the same interrupt choice that `dispose` recorded.
            if (current == INTERRUPTED_MARKER) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, current, future));
    }

    @Override
    public final Object call() {
    	run();
        return null;
    }

    @Override
    public final void run() {
        Object interruptedMarker = INTERRUPTED_MARKER;
        Object cancelledMarker = CANCELLED_MARKER;
        Object disposedMarker = DISPOSED_MARKER;
        Object finishedMarker = FINISHED_MARKER;
        // Records the runner thread so that `dispose` from this same thread skips the interrupt.
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            // Throwables are reported, not rethrown, so the cleanup below always runs.
            ConverterTable.reportUncaught(ex);
        } finally {
            lazySet(2, null);
            Object parent = get(0);
            // If `dispose` already claimed the slot, this step is skipped because `dispose`
            // handles removal. A null parent is still marked finished.
            if (parent != disposedMarker && compareAndSet(0, parent, finishedMarker) && parent != null) {
                ((DisposableContainer) parent).remove(this);
            }
            Object future;
            do {
                // Keeps cancellation markers as they are; otherwise it stores FINISHED_MARKER so a
                // later `setFuture` is ignored.
                future = get(1);
            } while (future != cancelledMarker && future != interruptedMarker && !compareAndSet(1, future, finishedMarker));
        }
    }
}
