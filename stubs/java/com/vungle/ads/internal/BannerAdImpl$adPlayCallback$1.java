// Stand-in for com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal;

public class BannerAdImpl$adPlayCallback$1 {
    public static void OooO0o0(com.vungle.ads.internal.BannerAdImpl p0, com.vungle.ads.VungleError p1) { }
}
