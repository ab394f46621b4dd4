// Stand-in for com.vungle.ads.BannerView (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class BannerView {
    public static void OooO00o(com.vungle.ads.BannerView p0, android.view.View p1) { }
}
