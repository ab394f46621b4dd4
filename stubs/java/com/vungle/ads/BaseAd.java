// Stand-in for com.vungle.ads.BaseAd (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BaseAd {
    public static void OooO00o(com.vungle.ads.BaseAd p0, com.vungle.ads.VungleError p1) { }
}
