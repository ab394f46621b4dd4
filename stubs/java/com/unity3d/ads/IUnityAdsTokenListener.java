// Stand-in for com.unity3d.ads.IUnityAdsTokenListener (Unity Ads SDK, an AAR).
package com.unity3d.ads;

/** Receives a bidding token. */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
