/*
 * Runnable that, when run, calls one of four static methods of g with the stored target and
 * activity, chosen by action. Actions 0, 1 and 2 each pick their own method, and any other value
 * falls to the default call.
 */
package com.dorlalio;

import android.app.Activity;

import com.applovin.impl.mediation.g;

public final class AppLovinActionRunnable implements Runnable {
    public final int action;
    public final g mediationTarget;
    public final Activity activity;

    public AppLovinActionRunnable(g mediationTarget, Activity activity, int i) {
        this.action = i;
        this.mediationTarget = mediationTarget;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        g mediationTarget = this.mediationTarget;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                g.OooOOo(mediationTarget, activity);
                return;
            case 1:
                g.OooOOO(mediationTarget, activity);
                return;
            case 2:
                g.OooOOo0(mediationTarget, activity);
                return;
            default:
                g.OooOOOO(mediationTarget, activity);
                return;
        }
    }
}
