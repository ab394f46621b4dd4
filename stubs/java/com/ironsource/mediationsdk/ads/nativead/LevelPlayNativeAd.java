// Stand-in for com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk.ads.nativead;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class LevelPlayNativeAd {
    public static void OooO00o(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd ad, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) { }
    public static void OooO0Oo(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
    public static void OooO0O0(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0) { }
}
