// Stand-in for com.applovin.impl.adview.a (AppLovin SDK internals, an AAR).
package com.applovin.impl.adview;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class a {
    public static void OooOO0o(com.applovin.impl.adview.a p0, android.webkit.WebView p1) { }
    public static void OooO0oO(com.applovin.impl.adview.a p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void OooO00o(com.applovin.impl.adview.a p0, android.view.MotionEvent p1) { }
    public static Object OooOOO(com.applovin.impl.adview.a p0) { return null; }
    public static void OooOO0(com.applovin.impl.adview.a p0, int p1) { }
    public static void OooO0o(com.applovin.impl.adview.a p0, String p1, String p2) { }
}
