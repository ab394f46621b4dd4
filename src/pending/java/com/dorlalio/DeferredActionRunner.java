/*
 * Runnable that calls one of three static p9 methods on the stored target: kind 0 calls OooO0oo,
 * kind 1 calls OooO, and any other kind calls OooOO0.
 */
package com.dorlalio;

public final class DeferredActionRunner implements Runnable {
    public final int kind;
    public final com.applovin.impl.p9 target;

    public DeferredActionRunner(com.applovin.impl.p9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.p9.OooO0oo(this.target);
                return;
            case 1:
                com.applovin.impl.p9.OooO(this.target);
                return;
            default:
                com.applovin.impl.p9.OooOO0(this.target);
        }
    }
}
