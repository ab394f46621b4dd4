// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void OooO00o(com.unity3d.ads.IUnityAdsTokenListener p0) { }
}
