// Stand-in for com.applovin.impl.sb (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class sb {
    public static void OooO00o(com.applovin.impl.sb sb, android.content.Context context, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup parent) { }
    public static void OooO0OO(com.applovin.impl.sb p0, android.content.Context p1, long p2) { }
    public static void OooO0o(com.applovin.impl.sb p0, int p1) { }
}
