/*
 * Holds at most one pending claim; -1 means the slot is free. `allocate` records the context's
 * current index, and `resolve` frees the slot and asks the context for the values ready at that
 * index.
 */
package com.dorlalio;

public final class DelayedTaskPolicy extends SelectionRule {
    public long pendingDelay;
    public ResultHolder pendingTask;

    // Claims the slot once; a non-negative value means it is already taken.
    @Override
    public final boolean allocate(Candidate tempCandidate) {
        CounterBase context = (CounterBase) tempCandidate;
        if (this.pendingDelay >= 0L) {
            return false;
        }
        long when = context.currentIndex;
        // Keeps `pausedSenders` at the lowest claimed index; for example, 10 with a claim at 7
        // becomes 7.
        if (when < context.pausedSenders) {
            context.pausedSenders = when;
        }
        this.pendingDelay = when;
        return true;
    }

    @Override
    public final PendingValue[] resolve(Candidate tempCandidate) {
        CounterBase context = (CounterBase) tempCandidate;
        // The claimed index is read before the reset, so it can still be passed to `takeReady`
        // after the slot is freed.
        final long mIsActivityChangingConfigurations = this.pendingDelay;
        this.pendingDelay = -1L;
        this.pendingTask = null;
        return context.takeReady(mIsActivityChangingConfigurations);
    }
}
