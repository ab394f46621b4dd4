/*
 * Runnable that passes its target to one of three static methods of the lg class, picked by mode
 * when it runs.
 */
package com.dorlalio;

public final class ActionTask2 implements Runnable {
    public final int mode;
    public final com.applovin.impl.lg target;

    public ActionTask2(com.applovin.impl.lg action, int m) {
        this.mode = m;
        this.target = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.lg.OooO0OO(this.target);
                break;
            case 1:
                com.applovin.impl.lg.OooO0o0(this.target);
                break;
            // Any mode besides 0 and 1 lands here, negatives included.
            default:
                com.applovin.impl.lg.OooO0o(this.target);
                break;
        }
    }
}
