package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A continuation that keeps a reusable cancellable handle in a slot. */
public class DispatchedResumable extends TaskContinuation {
    public static final AtomicReferenceFieldUpdater<DispatchedResumable, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedResumable.class, Object.class, "reusable");

    public volatile Object reusable;

    public DispatchedResumable(Object owner, int kind) {
        super(owner, kind);
    }
}
