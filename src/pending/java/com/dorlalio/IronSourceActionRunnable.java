/*
 * Runnable that calls one static method of q5 on the stored target, picked by action. Values 0 to
 * 3 select four methods, and any other value takes the fifth.
 */
package com.dorlalio;

import com.ironsource.q5;

public final class IronSourceActionRunnable implements Runnable {
    public final int action;
    public final q5 target;

    public IronSourceActionRunnable(q5 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        q5 target = this.target;
        switch (i) {
            case 0:
                q5.OooO0oo(target);
                return;
            case 1:
                q5.OooO(target);
                return;
            case 2:
                q5.OooOO0(target);
                return;
            case 3:
                q5.OooOO0O(target);
                return;
            default:
                q5.OooO0oO(target);
                return;
        }
    }
}
