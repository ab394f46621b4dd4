// Stand-in for com.applovin.impl.sdk.nativeAd.b (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void OooO0O0(com.applovin.impl.sdk.nativeAd.b p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) { }
}
