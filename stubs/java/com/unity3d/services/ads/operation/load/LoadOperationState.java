// Stand-in for com.unity3d.services.ads.operation.load.LoadOperationState (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void OooO0O0(com.unity3d.services.ads.operation.load.LoadOperationState p0, com.unity3d.ads.UnityAds.UnityAdsLoadError p1, String p2) { }
}
