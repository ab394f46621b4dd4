/*
 * Runnable that calls one static method of zj on the stored target, picked by action. Values 0 to
 * 3 select four methods, and any other value takes the fifth.
 */
package com.dorlalio;

import com.ironsource.zj;

public final class IronSourceCallbackRunnable implements Runnable {
    public final int action;
    public final zj target;

    public IronSourceCallbackRunnable(zj target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        zj target = this.target;
        switch (i) {
            case 0:
                zj.OooO00o(target);
                return;
            case 1:
                zj.OooOOO(target);
                return;
            case 2:
                zj.OooO0oO(target);
                return;
            case 3:
                zj.OooOO0(target);
                return;
            default:
                zj.OooO0O0(target);
                return;
        }
    }
}
