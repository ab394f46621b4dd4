package com.dorlalio;

import Model.AdmobState;
import Model.AdmobUnitIds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * The app-open ad: the Application makes it at start, registers it with the process lifecycle (the
 * watcher AppOpenManager, which asks for the ad when the app comes to the foreground) and preloads
 * one ad for the current tier of the app-open unit ids; the login screen loads and shows one before
 * the lobby. A failed load steps the tier down (LOW back to HIGH).
 */
public final class AdState extends AppOpenManager {

    public static Application application;
    /** The application context ads load with. */
    public static Context context;
    public static Context activityContext;

    public AppState appState;
    public AdmobUnitIds adUnitIds;
    public AdmobState admobState = AdmobState.HIGH;
    public AdmobState state = AdmobState.HIGH;
    public AppOpenAd ad;
    public AppOpenAd currentAd;
    public AppOpenAd.AppOpenAdLoadCallback appOpenCallback;
    public final Config config = new Config();
    public final Screen appContext = new Screen();

    /** The fallback unit id when the tiers name none. */
    public static final class Config {
        public String adUnitId;
    }

    /** The screen an ad shows on. */
    public static final class Screen {
        public Activity activity;
    }

    /** Takes the unit ids from the app state and the application as the loading context. */
    public void prepare() {
        if (appState == null) {
            appState = AppState.getInstance();
        }
        adUnitIds = appState.appOpenAdIds;
        if (context == null) {
            context = application;
        }
        if (activityContext == null) {
            activityContext = context;
        }
    }

    /** Preloads an app-open ad for the current tier, unless one is loaded or no unit id is known. */
    public void loadAd() {
        prepare();
        String unitId = AppState.getAdUnitId(admobState, adUnitIds);
        if (ad != null || unitId == null || context == null) {
            return;
        }
        AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) {
                ad = appOpenAd = loaded;
                currentAd = loaded;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                admobState = admobState == AdmobState.LOW ? AdmobState.HIGH
                        : AdmobState.values()[admobState.ordinal() + 1];
            }
        });
    }
}
