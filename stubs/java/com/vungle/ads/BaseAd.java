// Stand-in for com.vungle.ads.BaseAd (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class BaseAd {
    public static void OooO00o(com.vungle.ads.BaseAd p0, com.vungle.ads.VungleError p1) { }
}
