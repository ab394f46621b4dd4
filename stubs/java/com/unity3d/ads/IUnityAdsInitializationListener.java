// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.ads;

public class IUnityAdsInitializationListener {
    public void onInitializationComplete() { }
}
