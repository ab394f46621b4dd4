// Stand-in for com.vungle.ads.BaseFullscreenAd$play$2 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class BaseFullscreenAd$play$2 {
    public static void OooO0O0(com.vungle.ads.BaseFullscreenAd p0, com.vungle.ads.VungleError p1) { }
}
