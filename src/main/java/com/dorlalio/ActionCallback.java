/*
 * Runs a stored action when the callback fires, choosing the thread by mode: mode 0 hands itself
 * to ThreadExecutor.runOnMainOrQueue wrapped in a QueuedTask, and every other mode runs the action
 * on the calling thread.
 */
package com.dorlalio;

public final class ActionCallback implements CallbackCall {
    public final Runnable action;
    public final int mode;

    public ActionCallback(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void call(Object... args) {
        switch (mode) {
            case 0:
                ThreadExecutor.runOnMainOrQueue(new QueuedTask(this, 10));
                break;
            default:
                action.run();
                break;
        }
    }
}
