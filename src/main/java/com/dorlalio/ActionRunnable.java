/*
 * Runs one of four static w9 calls on the target instance, on whichever thread runs this task. The
 * integer given at construction picks the call.
 */
package com.dorlalio;

import com.applovin.impl.w9;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final w9 target;

    public ActionRunnable(w9 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each pick their own call. Any other value, including a negative one,
        // falls through to OooOO0.
        switch (action) {
            case 0:
                w9.OooOO0O(target);
                break;
            case 1:
                w9.OooO(target);
                break;
            case 2:
                w9.OooO0oo(target);
                break;
            default:
                w9.OooOO0(target);
                break;
        }
    }
}
