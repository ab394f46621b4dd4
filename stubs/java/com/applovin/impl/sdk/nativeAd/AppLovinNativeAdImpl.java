// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
