// Stand-in for com.unity3d.services.ads.operation.show.ShowOperationState (Unity Ads SDK internals, an AAR).
package com.unity3d.services.ads.operation.show;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ShowOperationState {
    public static void OooO0O0(com.unity3d.services.ads.operation.show.ShowOperationState p0, String p1) { }
    public static void OooO0Oo(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) { }
    public static void OooO00o(com.unity3d.services.ads.operation.show.ShowOperationState p0) { }
}
