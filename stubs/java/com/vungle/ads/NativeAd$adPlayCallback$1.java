// Stand-in for com.vungle.ads.NativeAd$adPlayCallback$1 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void OooO0OO(com.vungle.ads.NativeAd p0, com.vungle.ads.VungleError p1) { }
}
