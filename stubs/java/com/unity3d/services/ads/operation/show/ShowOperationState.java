// Stand-in for com.unity3d.services.ads.operation.show.ShowOperationState (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void OooO0O0(com.unity3d.services.ads.operation.show.ShowOperationState p0, String p1) { }
    public static void OooO0Oo(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) { }
    public static void OooO00o(com.unity3d.services.ads.operation.show.ShowOperationState p0) { }
}
