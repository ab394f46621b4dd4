// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** Banner/native ad events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
