/*
 * Runnable that, when run, passes the stored ck target to one of six static ck methods chosen by
 * action. Codes 0 to 4 each select one method, and any other code takes the default. Each run
 * makes exactly one call.
 */
package com.dorlalio;

import com.ironsource.ck;

public final class CkActionTask implements Runnable {
    public final int action;
    public final ck target;

    public CkActionTask(ck ckVar, int i) {
        this.action = i;
        this.target = ckVar;
    }

    @Override
    public final void run() {
        ck ckVar = this.target;
        switch (this.action) {
            case 0:
                ck.OooO(ckVar);
                break;
            case 1:
                ck.OooO0OO(ckVar);
                break;
            case 2:
                ck.OooOOOo(ckVar);
                break;
            case 3:
                ck.OooO0O0(ckVar);
                break;
            case 4:
                ck.OooO0o0(ckVar);
                break;
            default:
                ck.OooO0oo(ckVar);
                break;
        }
    }
}
