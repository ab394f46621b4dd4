// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onAdClicked() { }
    public void onAdClosed() { }
    public void onAdFailedToShow(Object p0, Object p1) { }
    public void onAdImpression() { }
    public void onAdOpened() { }
    public void onAdFailedToLoad(Object p0, Object p1) { }
    public void onAdLoaded() { }
}
