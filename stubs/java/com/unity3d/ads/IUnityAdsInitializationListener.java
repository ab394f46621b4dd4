// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener (Unity Ads SDK, an AAR).
package com.unity3d.ads;

/** Told how Unity Ads initialization ended. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
