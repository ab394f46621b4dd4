// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (AppLovin SDK internals, an AAR).
package com.applovin.mediation.nativeAds.adPlacer;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MaxAdPlacer {
    public static void OooO00o(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0, int p1) { }
    public static void OooO0OO(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) { }
    public static void OooO0O0(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0, int p1, java.util.Collection p2) { }
}
