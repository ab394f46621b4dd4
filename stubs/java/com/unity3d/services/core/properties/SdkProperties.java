// Stand-in for com.unity3d.services.core.properties.SdkProperties (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void OooO00o(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, String p2) { }
}
