/*
 * Holds the atomic state of a cancellable continuation that wraps a delegate. The decision word
 * and the state object are changed through the shared field updaters. State starts as
 * ActiveState.ACTIVE.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A cancellable continuation of a delegate: its decision word, state and parent handle. */
public final class CancellableHandle {
    /**
     * The updaters find the fields decision and state by name and require them to be volatile, so
     * renaming either field or dropping volatile makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater<CancellableHandle> DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancellableHandle.class, "decision");
    public static final AtomicReferenceFieldUpdater<CancellableHandle, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancellableHandle.class, Object.class, "state");

    public final int mode;
    public final TaskContinuation delegate;
    public volatile int decision;
    public volatile Object state = ActiveState.ACTIVE;
    public volatile Object parentHandle;

    public CancellableHandle(int mode, TaskContinuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Forgets the parent job's handle. */
    public void detachFromParent() {
        // A plain volatile write that only drops the reference to the parent; it is not a
        // compare-and-set.
        parentHandle = null;
    }
}
