// Stand-in for com.vungle.ads.NativeAd (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class NativeAd {
    public static void OooO0Oo(com.vungle.ads.NativeAd p0, android.view.View p1) { }
}
