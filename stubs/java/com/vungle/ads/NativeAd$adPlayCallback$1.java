// Stand-in for com.vungle.ads.NativeAd$adPlayCallback$1 (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class NativeAd$adPlayCallback$1 {
    public static void OooO0OO(com.vungle.ads.NativeAd p0, com.vungle.ads.VungleError p1) { }
}
