/*
 * Keeps one app-open ad ready and shows it when the whole app process comes to the foreground.
 * Construction registers the manager with the process lifecycle, so onStart runs on each
 * foreground entry and calls showAdIfReady. That method shows the loaded ad only when ads are
 * enabled, not suppressed, the launch count is non-zero and no popup is pending. When no fresh ad
 * is held, or one is already showing, it instead resets priority to HIGH and starts a load. Loads
 * pick a unit by adPriority, step the priority down on failure, and report each paid event to
 * Analytics; dismissing a shown ad clears it and loads the next.
 */
package com.dorlalio;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import Model.AdmobState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;


import java.util.Date;

import utils.PreferenceManager;

public class AppOpenManager implements DefaultLifecycleObserver {
    /**
     * Static, so all instances share it. It turns true once the ad is on screen and back to false
     * on dismissal, which keeps showAdIfReady from showing a second ad over the first.
     */
    public static boolean isShowing = false;

    /**
     * Static, but assigned by the public constructor; it is passed as the load context and used to
     * get the Analytics instance.
     */
    public static PreferenceManager preferences;

    /**
     * Created lazily by getInstance; the package-private no-argument constructor neither sets it
     * nor registers a lifecycle observer.
     */
    public static AppOpenManager instance = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Starts at HIGH; load failures step it down through cyclePriority, and a dismissal or a show
     * attempt with no ready ad resets it to HIGH.
     */
    public AdmobState adPriority = AdmobState.HIGH;
    public AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful load; isLoadedWithin measures the ad's age against
     * it.
     */
    public long loadTime = 0;
    public final boolean enabled = true;
    public GameState settings = GameState.getInstance();

    AppOpenManager() {
    }

    public AppOpenManager(PreferenceManager pp) {
        this.preferences = pp;
        // Registering with the process lifecycle makes onStart fire when the app as a whole moves
        // to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Steps to the next constant by ordinal and wraps LOW back to HIGH. The last declared
     * AdmobState constant must be LOW, or the index runs past values().
     */
    public final void cyclePriority() {
        if (adPriority == AdmobState.LOW) {
            adPriority = AdmobState.HIGH;
        } else {
            adPriority = AdmobState.values()[adPriority.ordinal() + 1];
        }
    }


    /**
     * Not synchronized; once the instance exists, the argument of later calls is ignored.
     */
    public static AppOpenManager getInstance(PreferenceManager pp) {
        if (instance == null) {
            instance = new AppOpenManager(pp);
        }

        return instance;
    }


    public void loadAd() {
        // Returns early so a fresh ad that hasn't been shown is not replaced.
        if (isAdAvailable()) {
            return;
        }

        String adUnitId = null;
        // When no unit is configured for the current priority, a fixed unit id string is used
        // instead.
        adUnitId = settings.getAdUnitId(adPriority, settings.appOpenAdUnits);
        if(adUnitId == null){
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }

        // Final copy so the paid-event listener can capture the unit id.
        final String unitId = adUnitId;

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        // Timestamp for the four-hour freshness check in isAdAvailable.
                        loadTime = (new Date()).getTime();

                        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                Bundle params = new Bundle();
                                // The value in micros, the currency and the precision are sent to
                                // Analytics in one bundle, tagged with the unit that served the
                                // ad.
                                params.putLong("valuemicros", adValue.getValueMicros());
                                params.putString("currency", adValue.getCurrencyCode());
                                params.putInt("precision", adValue.getPrecisionType());
                                params.putString("adunitid", unitId);
                                params.putString("network", "");
                                Analytics.getInstance(preferences)

                                        .executeWithBundle(params);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Only moves to the next priority and starts no reload, so the next loadAd
                        // call asks for that priority's unit.
                        cyclePriority();
                    }
                };

        AdRequest request = buildAdRequest();
        AppOpenAd.load(preferences, adUnitId, request,
                2, loadCallback);
    }

    /**
     * Checks whether an ad is loaded and not older than four hours.
     */
    public boolean isAdAvailable() {
        boolean isLoaded = appOpenAd != null && isLoadedWithin(4);
        return isLoaded;
    }

    public void showAdIfReady() {

        if (!isShowing && isAdAvailable()) {

            if (settings.adsEnabled) {
                if (!settings.adsSuppressed) {

                    if(settings.launchCount!=0){
                        if(settings.getPendingPopupCount() == 0){
                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Set the reference to null so isAdAvailable() returns false.
                                        AppOpenManager.this.appOpenAd = null;
                                        isShowing = false;
                                        // Resetting priority and preloading means an ad is usually
                                        // ready by the next foreground entry.
                                        adPriority = AdmobState.HIGH;
                                        AppOpenManager.this.loadAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Set only once the ad is actually on screen; a failed
                                        // show leaves the flag false.
                                        isShowing = true;
                                    }
                                };

                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd.show(currentActivity);
                        }
                    }


                }
            }
        } else {
            // Reached when no fresh ad is held or one is showing; loadAd then returns at once if a
            // fresh ad is already present.
            adPriority = AdmobState.HIGH;
            loadAd();
        }
    }

    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public final boolean isLoadedWithin(long hours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the result is true; at exactly 4 hours it is false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return dateDifference < (numMilliSecondsPerHour * hours);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Skips both showing and loading when no app-open units are configured or ads are off.
        if (settings.appOpenAdUnits != null && settings.adsEnabled) {
            showAdIfReady();
        }
    }

}
