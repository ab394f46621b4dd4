// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.ads;

public class UnityAds {
    public static class UnityAdsInitializationError {
    }
    public static class UnityAdsLoadError {
    }
    public static class UnityAdsShowCompletionState {
    }
}
