/*
 * Runnable that passes the stored target to one of two static methods on sm. Kind 0 selects the
 * first, and any other kind selects the second.
 */
package com.dorlalio;

import com.applovin.impl.sm;

public final class ActionRunnable7 implements Runnable {
    public final int kind;
    public final sm target;

    public ActionRunnable7(sm target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        sm target = this.target;
        switch (kind) {
            case 0:
                sm.OooO0O0(target);
                return;
            default:
                sm.OooO0OO(target);
                return;
        }
    }
}
