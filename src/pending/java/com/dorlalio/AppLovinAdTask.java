/*
 * Runnable that, when run, passes the stored u9 target to one of eight static u9 methods chosen by
 * action. Codes 0 to 6 each select one method, and any other code takes the default. Target and
 * code are fixed at construction, so each run makes exactly one call.
 */
package com.dorlalio;

import com.applovin.impl.u9;

public final class AppLovinAdTask implements Runnable {
    public final int action;
    public final u9 target;

    public AppLovinAdTask(u9 u9Var, int i) {
        this.action = i;
        this.target = u9Var;
    }

    @Override
    public final void run() {
        u9 u9Var = this.target;
        switch (this.action) {
            case 0:
                u9.OooOOO0(u9Var);
                break;
            case 1:
                u9.OooO0oo(u9Var);
                break;
            case 2:
                u9.OooOOOO(u9Var);
                break;
            case 3:
                u9.OooOO0o(u9Var);
                break;
            case 4:
                u9.OooOOOo(u9Var);
                break;
            case 5:
                u9.OooOOO(u9Var);
                break;
            case 6:
                u9.OooOO0(u9Var);
                break;
            default:
                u9.OooO(u9Var);
                break;
        }
    }
}
