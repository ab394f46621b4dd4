package com.dorlalio;

/**
 * Action 0 calls the static OooO00o with target. Action 15 is the crash reporter's write of the
 * rollout assignments of its store; crash reports keep nothing here. Any other action value calls
 * target.a().
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final com.applovin.exoplayer2.ui.d target;
    public Object store;
    public java.util.List assignments;

    public DispatchRunnable(int action, FileStore store, java.util.List assignments) {
        this.action = action;
        this.target = null;
        this.store = store;
        this.assignments = assignments;
    }

    public DispatchRunnable(com.applovin.exoplayer2.ui.d target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.exoplayer2.ui.d.OooO00o(this.target);
                return;
            case 15:
                return;
            default:
                this.target.a();
                return;
        }
    }
}
