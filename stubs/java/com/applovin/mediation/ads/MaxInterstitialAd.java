// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK, an AAR).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

/** A MAX interstitial. It never fills: each load reports "no fill" to the listener. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onAdLoadFailed(adUnitId, NoFill.INSTANCE));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void showAd(Activity activity) {
    }
}
