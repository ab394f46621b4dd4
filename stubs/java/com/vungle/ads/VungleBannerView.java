// Stand-in for com.vungle.ads.VungleBannerView (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class VungleBannerView {
    public static void OooO00o(com.vungle.ads.VungleBannerView p0, android.view.View p1) { }
}
