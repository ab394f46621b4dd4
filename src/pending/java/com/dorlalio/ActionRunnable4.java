/*
 * Runnable that calls one of three static methods on the target's own class, passing the target:
 * kind 0 and 1 pick the first two, any other value the third.
 */
package com.dorlalio;

public final class ActionRunnable4 implements Runnable {

    public final int kind;
    public final com.applovin.impl.x4 target;

    public ActionRunnable4(com.applovin.impl.x4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.x4.OooO0O0(target);
                return;
            case 1:
                com.applovin.impl.x4.OooO0OO(target);
                return;
            default:
                com.applovin.impl.x4.OooO0Oo(target);
                return;
        }
    }
}
