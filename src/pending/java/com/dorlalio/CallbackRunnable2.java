/*
 * Runnable that defers one callback from the imported mediation libraries. run() picks one of
 * thirteen static handler calls by kind and passes it the stored target and argument, each cast to
 * the type that handler expects. Kinds 0 to 11 each select one handler, and 12 or any other value,
 * including negatives, reaches the last. Because both fields are untyped, a target or argument
 * that doesn't match the kind fails only when run() executes, with a ClassCastException.
 */
package com.dorlalio;

import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.mediation.MaxError;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.ws;
import com.ironsource.zj;
import com.ironsource.zo;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument are stored unchecked, so pairing them with the kind is the caller's
     * duty. For example, kind 0 needs a wm target and a MaxError argument.
     */
    public CallbackRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                wm.OooO0OO((wm) this.target, (MaxError) this.argument);
                return;
            case 1:
                wq.a.OooO0oo((wq.a) this.target, (xq) this.argument);
                return;
            case 2:
                wq.a.OooO00o((wq.a) this.target, (Exception) this.argument);
                return;
            case 3:
                wq.a.OooO0oO((wq.a) this.target, (String) this.argument);
                return;
            case 4:
                ws.OooO00o((TestSuiteActivity) this.target, (LevelPlayBannerAdView) this.argument);
                return;
            case 5:
                xm.OooO0O0((xm) this.target, (MaxError) this.argument);
                return;
            case 6:
                com.ironsource.y6.OooO00o((com.ironsource.y6) this.target, (IronSourceError) this.argument);
                return;
            case 7:
                com.ironsource.y6.OooO0O0((com.ironsource.y6) this.target, (BannerAdView) this.argument);
                return;
            case 8:
                zj.OooO((zj) this.target, (LevelPlayAdError) this.argument);
                return;
            case 9:
                zj.OooO0o0((zj) this.target, (LevelPlayAdSize) this.argument);
                return;
            case 10:
                zj.OooO0oo((zj) this.target, (LevelPlayBannerAdViewListener) this.argument);
                return;
            case 11:
                zj.OooO0OO((zj) this.target, (String) this.argument);
                return;
            // Reached by kind 12 and by any unlisted value, so an out-of-range kind still casts
            // the target to zo.
            default:
                zo.OooO0Oo((zo) this.target, (IronSourceError) this.argument);
                return;
        }
    }
}
