/*
 * Counts down a shared pending count and runs the completion task when the count reaches zero. The
 * same int[] is shared by several instances, so each one decrements one common cell. For example,
 * with pending {2} the first call leaves 1 and the second reaches 0 and runs onDone.
 */
package com.dorlalio;

public final class CounterCallback implements CallbackCall {
    public final int mode;
    public final int[] pending;
    public final Runnable onDone;

    public CounterCallback(int[] pending, LoginMessageTask onDone, int mode) {
        this.mode = mode;
        this.pending = pending;
        this.onDone = onDone;
    }

    @Override
    public final void call(Object... args) {
        switch (mode) {
            case 0:
                DrainController.logger.fine("pre-pause polling complete");
                break;
            default:
                DrainController.logger.fine("pre-pause writing complete");
                break;
        }
        // run the completion task once every pending step has reported in
        pending[0]--;
        // A call after zero drives the count below zero, so onDone runs once only.
        if (pending[0] == 0) {
            onDone.run();
        }
    }
}
