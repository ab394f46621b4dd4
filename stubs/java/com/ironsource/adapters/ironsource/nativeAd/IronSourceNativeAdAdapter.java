// Stand-in for com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.adapters.ironsource.nativeAd;

public class IronSourceNativeAdAdapter {
    public static void OooO00o(com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter adapter, org.json.JSONObject config, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener listener, String adm) { }
}
