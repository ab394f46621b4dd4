/*
 * Runs one of five static methods on g, passing the stored bridge, response parameters and
 * activity. The action code chosen at construction picks the method: 0 to 3 each map to one, and
 * any other value falls to the last.
 */
package com.dorlalio;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterRunnable implements Runnable {
    /**
     * Codes 0 to 3 select distinct calls; every other value, negatives included, goes to the
     * default branch.
     */
    public final int action;
    public final g bridge;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterRunnable(g bridge, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.action = i;
        this.bridge = bridge;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                g.OooOO0o(this.bridge, this.parameters, this.activity);
                return;
            case 1:
                g.OooOO0(this.bridge, this.parameters, this.activity);
                return;
            case 2:
                g.OooO00o(this.bridge, this.parameters, this.activity);
                return;
            case 3:
                g.OooO(this.bridge, this.parameters, this.activity);
                return;
            default:
                g.OooO0Oo(this.bridge, this.parameters, this.activity);
                return;
        }
    }
}
