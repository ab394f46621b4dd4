// Stand-in for com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void OooO0Oo(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
    public static void OooO0O0(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0) { }
}
