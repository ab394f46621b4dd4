/*
 * Packs one deferred static call into a Runnable. An owner, two arguments and a kind code are
 * stored at construction; run then casts the stored values to the parameter types of the method
 * that kind selects and invokes that method. Kinds 0 to 28 each select a fixed target, and any
 * other value takes the default branch. Because the fields are typed Object, a mismatch between
 * kind and the stored values is not caught when the task is built; it surfaces as a
 * ClassCastException only when run executes.
 */
package com.dorlalio;

public final class TaskRunner implements Runnable {

    /**
     * For most kinds this is an instance of the class whose static method is called. Kinds 7, 18,
     * 22 and 23 instead put a listener, an error, a Context or a request here.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public final int kind;

    public TaskRunner(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case casts owner, first and second, makes one call and returns immediately, so a
        // single run invokes exactly one target.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.network.b.OooO0OO(((com.applovin.impl.sdk.network.b) owner), (com.applovin.impl.sdk.network.d) first, (com.applovin.sdk.AppLovinPostbackListener) second);
                return;
            case 1:
                com.applovin.impl.be.a.OooO0o0(((com.applovin.impl.be.a) owner), (com.applovin.impl.be) first, (com.applovin.impl.td) second);
                return;
            case 2:
                com.applovin.impl.sdk.c.OooO00o(((com.applovin.impl.sdk.c) owner), (com.applovin.impl.sdk.ad.b) first, (com.applovin.impl.sdk.c.b) second);
                return;
            case 3:
                // Kinds 3 and 4 share the c5 owner and the CustomTabsSession second argument; they
                // differ in the first value, a List for 3 and a b for 4.
                com.applovin.impl.c5.OooO0OO(((com.applovin.impl.c5) owner), (java.util.List) first, (androidx.browser.customtabs.CustomTabsSession) second);
                return;
            case 4:
                com.applovin.impl.c5.OooO00o(((com.applovin.impl.c5) owner), (com.applovin.impl.sdk.ad.b) first, (androidx.browser.customtabs.CustomTabsSession) second);
                return;
            case 5:
                com.ironsource.ck.OooOOO0(((com.ironsource.ck) owner), (com.unity3d.mediation.LevelPlayAdError) first, (com.unity3d.mediation.LevelPlayAdInfo) second);
                return;
            case 6:
                com.ironsource.ck.OooO00o(((com.ironsource.ck) owner), (android.app.Activity) first, (java.lang.String) second);
                return;
            case 7:
                com.applovin.impl.fc.OooO(((com.applovin.mediation.MaxAdReviewListener) owner), (java.lang.String) first, (com.applovin.mediation.MaxAd) second);
                return;
            case 8:
                com.applovin.impl.fi.OooO0OO(((com.applovin.impl.fi) owner), (java.util.concurrent.Executor) first, (com.applovin.impl.fi.b) second);
                return;
            case 9:
                com.applovin.impl.fm.OooO0O0(((com.applovin.impl.fm) owner), (com.applovin.impl.zj) first, (com.applovin.impl.yj.a) second);
                return;
            case 10:
                // Kinds 10, 11 and 12 all target the g class. Kind 10 takes an Activity as its
                // second value, while 11 and 12 take a Runnable.
                com.applovin.impl.mediation.g.OooOOOo(((com.applovin.impl.mediation.g) owner), (com.applovin.impl.fe) first, (android.app.Activity) second);
                return;
            case 11:
                com.applovin.impl.mediation.g.OooO0OO(((com.applovin.impl.mediation.g) owner), (com.applovin.impl.fe) first, (java.lang.Runnable) second);
                return;
            case 12:
                com.applovin.impl.mediation.g.OooO0o0(((com.applovin.impl.mediation.g) owner), (java.lang.String) first, (java.lang.Runnable) second);
                return;
            case 13:
                com.applovin.impl.h4.OooO0OO(((com.applovin.impl.h4) owner), (android.app.Activity) first, (com.applovin.impl.h4.b) second);
                return;
            case 14:
                // Kind 14 calls a method on the class named j4$c, while owner is cast to j4.
                com.ironsource.j4$c.OooO0O0(((com.ironsource.j4) owner), (java.lang.String) first, (com.ironsource.j4.d) second);
                return;
            case 15:
                com.applovin.impl.jb.OooO0OO(((com.applovin.impl.jb) owner), (com.applovin.impl.sdk.ad.b) first, (java.lang.Runnable) second);
                return;
            case 16:
                com.applovin.impl.lg.OooO0oO(((com.applovin.impl.lg) owner), (java.lang.String) first, (java.lang.Runnable) second);
                return;
            case 17:
                com.applovin.impl.lg.OooO0Oo(((com.applovin.impl.lg) owner), (android.view.View) first, (java.util.List) second);
                return;
            case 18:
                // Kind 18 reverses the usual layout: the lk instance goes in first, and owner
                // holds the error.
                com.ironsource.lk.OooOOO0(((com.ironsource.mediationsdk.logger.IronSourceError) owner), (com.ironsource.lk) first, (com.unity3d.mediation.LevelPlayAdInfo) second);
                return;
            case 19:
                com.ironsource.lk.OooO0o0(((com.ironsource.lk) owner), (java.lang.String) first, (android.app.Activity) second);
                return;
            case 20:
                // First is cast to the boxed Long, so a primitive long has to be stored autoboxed
                // when the task is built.
                com.applovin.impl.sdk.m.OooO0O0(((com.applovin.impl.sdk.m) owner), (java.lang.Long) first, (java.lang.Object) second);
                return;
            case 21:
                com.applovin.impl.m4.OooO0O0(((com.applovin.impl.m4) owner), (com.applovin.impl.i4) first, (android.app.Activity) second);
                return;
            case 22:
                // Kinds 22 and 23 both take a Context, but in different slots: owner for kind 22
                // and first for kind 23.
                com.ironsource.nk.OooO0OO(((android.content.Context) owner), (com.unity3d.mediation.LevelPlayInitRequest) first, (com.unity3d.mediation.LevelPlayInitListener) second);
                return;
            case 23:
                com.ironsource.pi.OooO0O0(((com.unity3d.ironsourceads.InitRequest) owner), (android.content.Context) first, (com.unity3d.ironsourceads.InitListener) second);
                return;
            case 24:
                com.applovin.impl.sdk.q.OooO0Oo(((com.applovin.impl.sdk.q) owner), (java.util.List) first, (android.view.InputEvent) second);
                return;
            case 25:
                com.applovin.impl.q1.a.OooO0oO(((com.applovin.impl.q1.a) owner), (com.applovin.impl.e9) first, (com.applovin.impl.p5) second);
                return;
            case 26:
                com.ironsource.q5.OooO0o0(((com.ironsource.q5) owner), (android.view.View) first, (android.widget.FrameLayout.LayoutParams) second);
                return;
            case 27:
                com.applovin.impl.qr.OooO0OO(((com.applovin.impl.qr) owner), (com.applovin.impl.sdk.network.e) first, (com.applovin.sdk.AppLovinPostbackListener) second);
                return;
            case 28:
                com.ironsource.w4.OooO00o(((com.ironsource.w4) owner), (com.ironsource.mediationsdk.impressionData.ImpressionDataListener) first, (com.ironsource.mediationsdk.impressionData.ImpressionData) second);
                return;
            // The default branch handles kind 29 and every other unmatched code, negatives
            // included. An unknown kind therefore still attempts the w6 call and throws
            // ClassCastException if the stored values have other types.
            default:
                com.ironsource.w6.OooO00o(((com.ironsource.w6) owner), (com.ironsource.mi) first, (com.ironsource.jf) second);
                return;
        }
    }
}
