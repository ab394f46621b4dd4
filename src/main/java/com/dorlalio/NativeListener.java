/*
 * Receives native ad callbacks for AdRegistry's loader. A loaded ad clears the registry's loading
 * flag, is logged and is appended to maxNativeAdList. A failed load is logged and, when that list
 * is empty, falls back to AdManager3's native ad load.
 */
package com.dorlalio;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeListener extends MaxNativeAdListener {

    public final AdRegistry registry;
    public final Context context;

    public NativeListener(AdRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void onNativeAdExpired(MaxAd applovinNativeAd) {
        super.onNativeAdExpired(applovinNativeAd);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        super.onNativeAdLoadFailed(s, error);
        BaseActivity activity = registry.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_native_load_failed");
        }
        // Only an empty cache triggers the fallback; with one or more cached ads, a failure leaves
        // the cache as it is.
        if (registry.maxNativeAdList.isEmpty()) {
            AdManager3.getInstance().loadNativeAd(context);
        }
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd applovinNativeAd) {
        super.onNativeAdLoaded(maxNativeAdView, applovinNativeAd);
        // Clearing the flag first lets the next loadNativeAd call go ahead, and that call requests
        // again while fewer than two ads are cached.
        registry.adLoadingNative = false;
        BaseActivity activity = registry.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_native_load");
        }
        registry.maxNativeAdList.add(applovinNativeAd);
    }

    @Override
    public void onNativeAdClicked(MaxAd applovinNativeAd) {
        super.onNativeAdClicked(applovinNativeAd);
    }
}
