// Stand-in for com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1 (Vungle SDK internals, an AAR).
package com.vungle.ads.internal;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BannerAdImpl$adPlayCallback$1 {
    public static void OooO0o0(com.vungle.ads.internal.BannerAdImpl p0, com.vungle.ads.VungleError p1) { }
}
