/*
 * Bridges a ResultSource to a downstream ResultCallback. Calling run subscribes the task with this
 * object as its callback, and success or error is forwarded unchanged. The inherited atomic
 * reference stores the upstream Releasable, and dispose clears it together with a separate
 * resource slot.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver extends AtomicReference implements ResultCallback, Releasable, Runnable
{
    private static final long serialVersionUID = 7000911171163930287L;
    public final ResultCallback downstream;
    public final ReleasableSlot resources;
    public final ResultSource task;

    public ResultObserver(final ResultCallback downstream, final ResultSource task) {
        this.downstream = downstream;
        this.task = task;
        this.resources = new ReleasableSlot();
    }

    @Override
    public final void dispose() {
        // The upstream handle is released before the owned slot, so both are cleared whichever one
        // still holds something.
        ReleasableHelper.dispose(this);
        ReleasableHelper.dispose(this.resources);
    }

    @Override
    public final void onError(final Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onSubscribe(final Releasable releasable) {
        // Stores the handle in this object's own atomic reference; set-once semantics keep the
        // first handle.
        ReleasableHelper.setOnce(this, releasable);
    }

    @Override
    public final void onSuccess(final Object o) {
        this.downstream.onSuccess(o);
    }

    @Override
    public final void run() {
        // Subscription happens on whichever thread calls run, so handing this object to an
        // executor moves the task's start onto that thread.
        this.task.subscribe(this);
    }
}
