/*
 * Runnable that passes the stored ok target and action to one of two static ok methods: kind 0
 * calls OooO00o, and any other kind calls OooO0O0.
 */
package com.dorlalio;

import com.ironsource.ok;

public final class IronSourceTask implements Runnable {
    public final int kind;

    public final ok target;

    public final Runnable action;

    public IronSourceTask(ok target, Runnable runnable, int i) {
        this.kind = i;
        this.target = target;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ok.OooO00o(this.target, this.action);
                return;
            default:
                ok.OooO0O0(this.target, this.action);
                return;
        }
    }
}
