// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MaxFullscreenAdImpl {
    public static void OooO0o(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1) { }
}
