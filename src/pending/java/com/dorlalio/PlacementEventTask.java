/*
 * Runnable holding a listener, a placement and an info object, which on run hands all three to one
 * of two static methods on the listener's class, chosen by mode.
 */
package com.dorlalio;

import com.ironsource.lk;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class PlacementEventTask implements Runnable {
    public final lk listener;
    public final int mode;
    public final Placement placement;
    public final LevelPlayAdInfo info;

    /**
     * Fields are fixed at construction, so each task always makes one call with the same three
     * arguments.
     */
    public PlacementEventTask(lk lkVar, Placement placement, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.mode = i;
        this.listener = lkVar;
        this.placement = placement;
        this.info = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                lk lkVar = this.listener;
                Placement placement = this.placement;
                LevelPlayAdInfo levelPlayAdInfo = this.info;
                lk.OooOO0O(lkVar, placement, levelPlayAdInfo);
                break;
            // Every mode other than 0, negatives included, takes this branch.
            default:
                lk lkVar2 = this.listener;
                Placement placement2 = this.placement;
                LevelPlayAdInfo levelPlayAdInfo2 = this.info;
                lk.OooO00o(lkVar2, placement2, levelPlayAdInfo2);
                break;
        }
    }
}
