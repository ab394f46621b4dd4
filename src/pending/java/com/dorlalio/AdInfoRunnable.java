/*
 * Runnable that passes one LevelPlayAdInfo and an lk target to one of four static lk methods,
 * chosen by kind when run executes.
 */
package com.dorlalio;

import com.ironsource.lk;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoRunnable implements Runnable {
    public final int kind;
    public final LevelPlayAdInfo info;
    public final lk target;

    public AdInfoRunnable(lk target, LevelPlayAdInfo levelPlayAdInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = levelPlayAdInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LevelPlayAdInfo levelPlayAdInfo = this.info;
        lk target = this.target;
        // Kinds 0, 1 and 2 call OooO0oO, OooO0oo and OooO0o; every other value falls through to
        // OooOOO.
        switch (i) {
            case 0:
                lk.OooO0oO(target, levelPlayAdInfo);
                return;
            case 1:
                lk.OooO0oo(target, levelPlayAdInfo);
                return;
            case 2:
                lk.OooO0o(target, levelPlayAdInfo);
                return;
            default:
                lk.OooOOO(target, levelPlayAdInfo);
                return;
        }
    }
}
