/*
 * Handles load results for AdManager3's Google app-open ad. On success, it stores the ad, clears
 * the loading flag, logs an event, resets appOpenState to HIGH and attaches a paid-event listener.
 * On failure, it clears the ad and the flag, logs the state, then either retries at the next
 * AdmobState or stops at LOW.
 */
package com.dorlalio;

import Model.AdmobState;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager3 manager;
    public final String adUnitId;
    public final Context context;

    public AppOpenLoadCallback(Context context, AdManager3 adManager3, String adUnitId) {
        this.manager = adManager3;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdManager3 manager = this.manager;
        manager.appOpenAd = null;
        manager.appOpenLoading = false;
        BaseActivity activity = manager.config.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("google_backup_AppOpenAd_load_failed_" + manager.appOpenState.name());
        }
        // Each failure not at LOW moves to the next state in declaration order and loads again, so
        // retries go on state by state until a failure at LOW resets to HIGH with no further load.
        if (manager.appOpenState == AdmobState.LOW) {
            manager.appOpenState = AdmobState.HIGH;
        } else {
            manager.appOpenState = AdmobState.values()[manager.appOpenState.ordinal() + 1];
            manager.loadAppOpenAd(context);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        super.onAdLoaded(appOpenAd);
        AdManager3 manager = this.manager;
        manager.appOpenAd = appOpenAd;
        manager.appOpenLoading = false;
        BaseActivity activity = manager.config.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("google_backup_AppOpenAd_load" + manager.appOpenState.name());
        }
        manager.appOpenState = AdmobState.HIGH;
        manager.appOpenAd.setOnPaidEventListener(new com.facebook.login.OooOOOO(3, this, adUnitId));
    }
}
