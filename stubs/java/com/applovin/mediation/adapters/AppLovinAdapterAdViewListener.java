// Stand-in for com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (AppLovin SDK internals, an AAR).
package com.applovin.mediation.adapters;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinAdapterAdViewListener {
    public static void OooO00o(com.applovin.mediation.adapters.AppLovinAdapterAdViewListener p0, com.applovin.sdk.AppLovinAd p1) { }
}
