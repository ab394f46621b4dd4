// Stand-in for com.applovin.impl.sdk.AppLovinAdServiceImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinAdServiceImpl {
    public static void OooO0Oo(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAdLoadListener p1, org.json.JSONObject p2, com.applovin.impl.h0 p3, com.applovin.impl.sdk.ad.b p4) { }
    public static void OooO00o(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.o9 p1) { }
    public static void OooO0o(com.applovin.sdk.AppLovinAdLoadListener p0, com.applovin.impl.sdk.ad.b p1) { }
    public static void OooO0oO(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAd p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
    public static void OooO0OO(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
}
