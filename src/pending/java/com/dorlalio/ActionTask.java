/*
 * Runnable that passes the stored target to one of three static calls on x, selected by mode.
 */
package com.dorlalio;

public final class ActionTask implements Runnable {
    public final int mode;
    public final com.ironsource.x target;

    public ActionTask(com.ironsource.x xVar, int i) {
        this.mode = i;
        this.target = xVar;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.x.OooO0OO(this.target);
                return;
            case 1:
                com.ironsource.x.OooO0Oo(this.target);
                return;
            // Every mode other than 0 or 1, including negative values, takes this branch.
            default:
                com.ironsource.x.OooO0O0(this.target);
                return;
        }
    }
}
