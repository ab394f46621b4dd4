/*
 * Shared state for waiting on a fixed array of deferreds: the volatile count starts at the array
 * length, and each completing handler decrements it atomically through the static updater.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    public static final AtomicIntegerFieldUpdater counterUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount");
    private volatile int notCompletedCount;
    public final Deferred[] deferreds;

    public CompletionCounter(Deferred[] deferredArr) {
        this.deferreds = deferredArr;
        // With an empty array the count starts at zero.
        this.notCompletedCount = deferredArr.length;
    }
}
