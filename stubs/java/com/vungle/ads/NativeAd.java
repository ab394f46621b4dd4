// Stand-in for com.vungle.ads.NativeAd (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class NativeAd {
    public static void OooO0Oo(com.vungle.ads.NativeAd p0, android.view.View p1) { }
}
