// Stand-in for com.unity3d.ads.IUnityAdsTokenListener (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.ads;

public class IUnityAdsTokenListener {
}
