// Stand-in for com.vungle.ads.BannerView (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BannerView {
    public static void OooO00o(com.vungle.ads.BannerView p0, android.view.View p1) { }
}
