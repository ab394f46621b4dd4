/*
 * Defers a single two-argument static call until run, so a target and an argument can be posted
 * together as one Runnable. kind selects the call: codes 0 to 28 each map to their own library
 * callback, and any other value falls through to the final one. Each branch first casts target and
 * argument to the types that call expects. The object holds no other state, and each run makes
 * exactly one call.
 */
package com.dorlalio;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.qr;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.ak;
import com.ironsource.bq;
import com.ironsource.dq;
import com.ironsource.du;
import com.ironsource.hq;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mi;
import com.ironsource.nk;
import com.ironsource.oq$b;
import com.ironsource.p6$a;
import com.ironsource.ph;
import com.ironsource.pi;
import com.ironsource.pq;
import com.ironsource.rh;
import com.ironsource.rk;
import com.ironsource.th;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.List;

public final class CallbackRunnable4 implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * kind must agree with the runtime types of target and argument. A mismatched pair is not
     * caught when the object is built; it throws ClassCastException when run executes.
     */
    public final int kind;

    /**
     * The arguments come in the order kind, target, argument, and are stored as given without any
     * type or null check.
     */
    public CallbackRunnable4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch returns straight after its call, so only one callback runs per run.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.m.OooO00o((com.applovin.impl.sdk.m) this.target, (Long) this.argument);
                return;
            case 1:
                nk.OooO0O0((LevelPlayInitListener) this.target, (ak) this.argument);
                return;
            case 2:
                nk.OooO00o((LevelPlayInitListener) this.target, (dq) this.argument);
                return;
            case 3:
                com.applovin.impl.o9.OooO0OO((com.applovin.impl.o9) this.target, (String) this.argument);
                return;
            case 4:
                oq$b.OooO00o((Context) this.target, (bq) this.argument);
                return;
            case 5:
                p6$a.OooO00o((View) this.target, (com.ironsource.p6) this.argument);
                return;
            case 6:
                ph.OooO0Oo((ph) this.target, (IronSourceError) this.argument);
                return;
            case 7:
                pi.OooO00o((InitListener) this.target, (dq) this.argument);
                return;
            case 8:
                pq.OooO00o((hq) this.target, (IronSourceError) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.q.OooO0o0((com.applovin.impl.sdk.q) this.target, (List) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.q.OooO0OO((com.applovin.impl.sdk.q) this.target, (String) this.argument);
                return;
            case 11:
                com.applovin.impl.sdk.q.OooO00o((com.applovin.impl.sdk.q) this.target, (GetTopicsRequest) this.argument);
                return;
            case 12:
                com.applovin.impl.q1.a.OooO0oo((com.applovin.impl.q1.a) this.target, (String) this.argument);
                return;
            case 13:
                com.ironsource.q5.OooO0o((com.ironsource.q5) this.target, (du) this.argument);
                return;
            case 14:
                com.applovin.impl.qe.OooO00o((com.applovin.impl.qe) this.target, (Context) this.argument);
                return;
            case 15:
                qr.OooO0Oo((qr) this.target, (String) this.argument);
                return;
            case 16:
                qr.OooO0O0((qr) this.target, (WebView) this.argument);
                return;
            case 17:
                rh.OooO00o((rh) this.target, (IronSourceError) this.argument);
                return;
            case 18:
                rh.OooO0O0((rh) this.target, (mi) this.argument);
                return;
            case 19:
                rk.OooO00o((rk) this.target, (String) this.argument);
                return;
            case 20:
                com.applovin.impl.rk.OooO0O0((com.applovin.impl.rk) this.target, (SurfaceTexture) this.argument);
                return;
            case 21:
                com.applovin.impl.sb.OooO0o0((com.applovin.impl.sb) this.target, (AppLovinAd) this.argument);
                return;
            case 22:
                com.applovin.impl.sb.OooO0oO((com.applovin.impl.sb) this.target, (Context) this.argument);
                return;
            case 23:
                com.applovin.impl.t9.OooOOO0((com.applovin.impl.t9) this.target, (String) this.argument);
                return;
            case 24:
                th.OooO00o((th) this.target, (InterstitialAd) this.argument);
                return;
            case 25:
                th.OooO0O0((th) this.target, (IronSourceError) this.argument);
                return;
            case 26:
                com.applovin.impl.u9.OooOOo0((com.applovin.impl.u9) this.target, (String) this.argument);
                return;
            case 27:
                com.ironsource.sdk.controller.v.OooO00o((com.ironsource.sdk.controller.v) this.target, (String) this.argument);
                return;
            case 28:
                com.ironsource.sdk.controller.v.r.OooO00o((com.ironsource.sdk.controller.v.r) this.target, (String) this.argument);
                return;
            // Any kind outside 0 to 28, negatives included, reaches this branch, so an unknown
            // code is not rejected but cast to this branch's types.
            default:
                com.ironsource.w6.OooO0O0((com.ironsource.w6) this.target, (IronSourceError) this.argument);
                return;
        }
    }
}
