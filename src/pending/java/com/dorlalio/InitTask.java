/*
 * Runnable that passes the stored Context, iq value and hq value to one of two static calls on pq,
 * selected by mode.
 */
package com.dorlalio;

import android.content.Context;

import com.ironsource.hq;
import com.ironsource.iq;
import com.ironsource.pq;

public final class InitTask implements Runnable {
    public final int mode;
    public final Context context;
    public final iq iqValue;
    public final hq hqValue;

    public InitTask(Context context, iq iqVar, hq hqVar, int i) {
        this.mode = i;
        this.context = context;
        this.iqValue = iqVar;
        this.hqValue = hqVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                pq.OooO0OO(this.context, this.iqValue, this.hqValue);
                return;
            // Every mode other than 0, not only 1, takes this branch.
            default:
                pq.OooO0O0(this.context, this.iqValue, this.hqValue);
                return;
        }
    }
}
