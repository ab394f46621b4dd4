// Stand-in for com.vungle.ads.VungleBannerView (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class VungleBannerView {
    public static void OooO00o(com.vungle.ads.VungleBannerView p0, android.view.View p1) { }
}
