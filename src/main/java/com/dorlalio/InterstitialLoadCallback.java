/*
 * Stores the result of an AdManager3 interstitial load, clears interstitialLoading and logs the
 * outcome to Analytics under a name that ends in the current tier. On a failure it moves to the
 * next AdmobState tier in declaration order and retries. A failure at LOW instead resets the tier
 * to HIGH and stops retrying.
 */
package com.dorlalio;

import Model.AdmobState;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager3 manager;
    public final Context context;
    public final String placementId;

    public InterstitialLoadCallback(Context context, AdManager3 manager, String placementId) {
        this.manager = manager;
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager3 adManager3 = manager;
        adManager3.interstitialAd = null;
        // The flag must be cleared before the retry below, since loadInterstitial returns at once
        // while it is set.
        adManager3.interstitialLoading = false;
        BaseActivity baseActivity = adManager3.config.baseActivity;
        if (baseActivity != null) {
            Analytics connector = Analytics.getInstance(baseActivity);
            String publisherAdServerId = "google_backup_interstitial_load_failed_" + adManager3.interstitialState.name();
            connector.runInBackground(publisherAdServerId);
        }
        AdmobState interstitialState = adManager3.interstitialState;
        AdmobState adState = AdmobState.LOW;
        // For example, a failure at HIGH moves the tier to the constant declared right after HIGH
        // and retries; only the LOW case ends the chain.
        if (interstitialState == adState) {
            adManager3.interstitialState = AdmobState.HIGH;
        } else {
            // Fall back to the next ad unit tier and retry
            adManager3.interstitialState = AdmobState.values()[adManager3.interstitialState.ordinal() + 1];
            adManager3.loadInterstitial(context);
        }
    }

    @Override
    public final void onAdLoaded(Object adObj) {
        InterstitialAd interstitialAd = (InterstitialAd) adObj;
        AdManager3 adManager3 = manager;
        adManager3.interstitialAd = interstitialAd;
        // Clearing the flag lets a later call load again; the stored ad is the one that
        // GenericFullScreenCallback kind 0 clears once it has been shown.
        adManager3.interstitialLoading = false;
        BaseActivity baseActivity = adManager3.config.baseActivity;
        if (baseActivity != null) {
            Analytics adNetLoader = Analytics.getInstance(baseActivity);
            String publisherAdServerId = "google_backup_interstitial_load_" + adManager3.interstitialState.name();
            adNetLoader.runInBackground(publisherAdServerId);
        }
        adManager3.interstitialAd.setOnPaidEventListener(new com.facebook.login.OooOOOO(4, this, context));
    }
}
