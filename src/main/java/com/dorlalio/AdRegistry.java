/*
 * Singleton store for AppLovin MAX ads: one interstitial, one rewarded and one app-open ad object,
 * plus a small cache of native ads, each with its own loading flag. Each load method returns at
 * once while its flag is set, and creates and starts an ad only when none exists (for native ads,
 * only while fewer than two are cached). It hands the listener object this registry, so callbacks
 * can store results and clear flags. As an activity lifecycle callback, it passes each started,
 * resumed, paused and stopped activity to checkAdActivity.
 */
package com.dorlalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.ArrayList;

public final class AdRegistry implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until the matching load method first creates the ad; after that the load methods skip
     * creating it again.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAppOpenAd appOpenAd;

    public MaxNativeAdLoader maxNativeAdLoader;
    /**
     * Filled by NativeListener.onNativeAdLoaded in load order; loadNativeAd keeps requesting only
     * while this holds fewer than two ads.
     */
    public final ArrayList<MaxAd> maxNativeAdList = new ArrayList<>();
    public MaxAd nativeAd;
    /**
     * Each flag is set just before a load starts and blocks repeat calls until it is cleared,
     * either by the catch in the load method or by a listener callback such as onAdLoaded.
     */
    public boolean rewardedAdLoading = false, interstitialAdLoading = false;
    public boolean appOpenAdLoading = false;
    public boolean adLoadingNative = false;

    public StatusListener listener;
    public DashboardGameListener dashboardGameListener;

    public final AppState appState = AppState.create();

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built registry; the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static volatile AdRegistry INSTANCE;

    public static AdRegistry getInstance() {
        if (INSTANCE == null) {
            synchronized (AdRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdRegistry();
                }
            }
        }
        return INSTANCE;
    }

    /** Starts the LevelPlay (ironSource) mediation SDK with its app key. */
    public void initPlvlSdk(Context context, String appKey) {
        IronSource.init(context, appKey);
    }

    public static void checkAdActivity(Activity activity) {
        if (activity instanceof AdActivity) {
        } else if (activity instanceof com.vungle.ads.internal.ui.AdActivity) {
        } else if (activity instanceof AdUnitActivity) {
        }
    }

    public void loadAppOpenAd(Context context, String applovinInteristitialAdUnitId) {
        if (appOpenAdLoading)
            return;
        try {
            if (appOpenAd == null) {
                appOpenAdLoading = true;
                appOpenAd = new MaxAppOpenAd(applovinInteristitialAdUnitId, context);
                appOpenAd.setListener(new UnityDetectorContext(this, context));
                appOpenAd.loadAd();
            }
        } catch (Exception e) {
            // Clearing the flag on failure lets a later call try again; without it, the early
            // return would block every later load.
            appOpenAdLoading = false;
            e.getMessage();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { checkAdActivity(activity); }

    @Override
    public void onActivityResumed(Activity activity) { checkAdActivity(activity); }

    @Override
    public void onActivityPaused(Activity activity) { checkAdActivity(activity); }

    @Override
    public void onActivityStopped(Activity activity) { checkAdActivity(activity); }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    public void loadInterstitial(Context context, String applovinInteristitialAdUnitId) {
        if (interstitialAdLoading)
            return;
        try {
            if (interstitialAd == null) {
                interstitialAdLoading = true;
                interstitialAd = new MaxInterstitialAd(applovinInteristitialAdUnitId, context);

                interstitialAd.setListener(new ActionHandler(this, false, context, 4));
                interstitialAd.loadAd();
            }
        } catch (Exception e) {
            interstitialAdLoading = false;
            e.getMessage();
        }
    }

    public void loadNativeAd(Context context, String applovinNativeAdUnitId) {
        if (adLoadingNative)
            return;
        try {
            // Example: with 0 or 1 cached ads, a new loader is built and started; with 2, the call
            // does nothing. Each request replaces maxNativeAdLoader with a fresh loader.
            if (maxNativeAdList.size() < 2) {
                adLoadingNative = true;
                maxNativeAdLoader = new MaxNativeAdLoader(applovinNativeAdUnitId, context);

                maxNativeAdLoader.setNativeAdListener(new NativeListener(this, context));
                maxNativeAdLoader.setRevenueListener(new com.facebook.OooOo0(18));
                maxNativeAdLoader.loadAd();
            }
        } catch (Exception e) {
            adLoadingNative = false;
            e.getMessage();
        }
    }

    public void loadRewardedAd(Context context, String applovinRewardedAdUnitId) {
        if (rewardedAdLoading)
            return;
        try {
            if (rewardedAd == null) {
                rewardedAdLoading = true;
                rewardedAd = MaxRewardedAd.getInstance(applovinRewardedAdUnitId, context);

                rewardedAd.setListener(new RewardedListener(this, context));
                rewardedAd.loadAd();
            }
        } catch (Exception e) {
            rewardedAdLoading = false;
            e.getMessage();
        }
    }
}
