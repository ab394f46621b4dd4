// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk.nativeAd;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinNativeAdImpl {
}
