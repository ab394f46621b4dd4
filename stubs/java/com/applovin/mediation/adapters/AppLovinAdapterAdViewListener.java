// Stand-in for com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void OooO00o(com.applovin.mediation.adapters.AppLovinAdapterAdViewListener p0, com.applovin.sdk.AppLovinAd p1) { }
}
