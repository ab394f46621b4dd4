// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (Unity Ads SDK internals, an AAR).
package com.unity3d.services.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class UnityAdsImplementation {
    public static void OooO00o(com.unity3d.ads.IUnityAdsTokenListener p0) { }
}
