// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler (Unity Ads SDK, an AAR).
package com.unity3d.services.ads.gmascar.handlers;

/** Forwards AdMob rewarded-ad events to Unity Ads: there is no Unity Ads here, so they are dropped. */
public class ScarRewardedAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow(int errorCode, String errorMessage) {
    }

    public void onUserEarnedReward() {
    }
}
