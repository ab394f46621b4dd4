// Stand-in for com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.adapters.ironsource.nativeAd;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class IronSourceNativeAdAdapter {
    public static void OooO00o(com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter adapter, org.json.JSONObject config, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener listener, String adm) { }
}
