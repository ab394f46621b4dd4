// Stand-in for com.unity3d.services.core.properties.SdkProperties (Unity Ads SDK internals, an AAR).
package com.unity3d.services.core.properties;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class SdkProperties {
    public static void OooO00o(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, String p2) { }
}
