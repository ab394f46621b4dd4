// Stand-in for com.vungle.ads.BaseFullscreenAd$play$2 (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BaseFullscreenAd$play$2 {
    public static void OooO0O0(com.vungle.ads.BaseFullscreenAd p0, com.vungle.ads.VungleError p1) { }
}
