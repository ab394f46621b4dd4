// Stand-in for com.unity3d.services.ads.operation.load.LoadOperationState (Unity Ads SDK internals, an AAR).
package com.unity3d.services.ads.operation.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class LoadOperationState {
    public static void OooO0O0(com.unity3d.services.ads.operation.load.LoadOperationState p0, com.unity3d.ads.UnityAds.UnityAdsLoadError p1, String p2) { }
}
