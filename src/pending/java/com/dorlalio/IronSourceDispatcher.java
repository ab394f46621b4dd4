/*
 * Runnable that calls one of four static methods on ph with the stored target, chosen by kind: 0,
 * 1 and 2 each pick their own method and any other value takes the fourth.
 */
package com.dorlalio;

import com.ironsource.ph;

public final class IronSourceDispatcher implements  Runnable {
    public final ph target;
    public final int kind;

    public IronSourceDispatcher(ph target, final int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ph.OooO0OO(this.target);
                break;
            case 1:
                ph.OooO0O0(this.target);
                break;
            case 2:
                ph.OooO00o(this.target);
                break;
            default:
                ph.OooO0o0(this.target);
                break;
        }

    }
}
