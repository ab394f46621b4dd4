/*
 * Runs one of six static methods on zj with the stored listener and LevelPlayAdInfo. The action
 * code set at construction chooses the method: 0 to 4 each map to one, and any other value uses
 * the last.
 */
package com.dorlalio;

import com.ironsource.zj;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayRunnable implements Runnable {
    /**
     * Codes 0 to 4 select distinct calls; any other value, including negatives, reaches the
     * default branch.
     */
    public final int action;
    public final zj listener;
    public final LevelPlayAdInfo info;

    public LevelPlayRunnable(zj listener, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.action = i;
        this.listener = listener;
        this.info = levelPlayAdInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                zj.OooOOOO(this.listener, this.info);
                return;
            case 1:
                zj.OooO0o(this.listener, this.info);
                return;
            case 2:
                zj.OooOOO0(this.listener, this.info);
                return;
            case 3:
                zj.OooOO0o(this.listener, this.info);
                return;
            case 4:
                zj.OooO0Oo(this.listener, this.info);
                return;
            default:
                zj.OooOO0O(this.listener, this.info);
                return;
        }
    }
}
