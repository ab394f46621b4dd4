// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** Events of a shown full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
