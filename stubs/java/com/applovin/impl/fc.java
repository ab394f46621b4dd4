// Stand-in for com.applovin.impl.fc (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class fc {
    public static void OooOooo(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) { }
    public static void OooOoO0(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxReward p3) { }
    public static void OooOo0O(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.nativeAds.MaxNativeAdView p2, com.applovin.mediation.MaxAd p3) { }
    public static void OooOOOo(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, String p2, com.applovin.mediation.MaxError p3) { }
    public static void OooOo00(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxError p3) { }
    public static void OooO00o(boolean p0, com.applovin.mediation.MaxAdExpirationListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxAd p3) { }
    public static void OooOO0o(boolean p0, com.applovin.mediation.MaxAdListener p1, String p2, com.applovin.mediation.MaxError p3) { }
    public static void OooOo0o(boolean p0, com.applovin.mediation.MaxAdRevenueListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void OooO0oo(boolean p0, com.applovin.mediation.MaxAdRequestListener p1, String p2) { }
    public static void OooOooO(com.applovin.sdk.AppLovinPostbackListener p0, String p1, int p2) { }
    public static void OooO0OO(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, int p2) { }
}
