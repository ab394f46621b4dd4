/*
 * Runnable that defers one of two static calls on tt, both passed the stored owner and argument:
 * kind 0 selects OooO0Oo and any other kind selects OooO0O0.
 */
package com.dorlalio;

import com.ironsource.tt;
import com.ironsource.xn;

public final class DeferredCallTask implements Runnable {
    public final int kind;
    public final tt owner;
    public final xn argument;

    public DeferredCallTask(tt tt, xn argument, int kind) {
        this.kind = kind;
        this.owner = tt;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                tt.OooO0Oo(this.owner, this.argument);
                return;
            default:
                tt.OooO0O0(this.owner, this.argument);
                return;
        }
    }
}
