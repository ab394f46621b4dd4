package com.dorlalio;

/**
 * Action 0 calls the static OooO00o with target. Any other action value calls target.a().
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final com.applovin.exoplayer2.ui.d target;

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
            default:
                this.target.a();
                return;
        }
    }
}
