// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void OooO0o(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1) { }
}
