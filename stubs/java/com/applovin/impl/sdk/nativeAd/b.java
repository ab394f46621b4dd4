// Stand-in for com.applovin.impl.sdk.nativeAd.b (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk.nativeAd;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b {
    public static void OooO0O0(com.applovin.impl.sdk.nativeAd.b p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) { }
}
