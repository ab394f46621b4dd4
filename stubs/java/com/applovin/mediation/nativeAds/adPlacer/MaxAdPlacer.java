// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void OooO00o(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0, int p1) { }
    public static void OooO0OO(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) { }
}
