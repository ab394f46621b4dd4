// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX SDK, an AAR).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

/** Loads native MAX ads. It never fills: each load reports "no fill" to the listener. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxNativeAdListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onNativeAdLoadFailed(adUnitId, NoFill.INSTANCE));
        }
    }

    /** Renders an ad into the view: there is none to render, so it reports failure. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    public void destroy(MaxAd ad) {
    }
}
