/*
 * Loads and shows app-open, interstitial, native and rewarded ads through one shared manager, and
 * tracks which activity is in the foreground. Each format has a loading flag that blocks duplicate
 * requests and a cached ad field that load callbacks fill and that show paths or full-screen
 * callbacks clear. Each format also has an AdmobState tier that AppState.getAdUnitId combines with
 * a configured id to pick the unit. The full-screen callbacks keep config.fullScreenAdShown
 * current, and showRewardedAd reads it to refuse overlapping ads. As lifecycle callbacks, the
 * manager forwards pause and resume to IronSource and records the latest usable non-ad activity in
 * currentActivity.
 */
package com.dorlalio;

import Model.AdmobState;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import utils.MagicTextView;
import utils.PreferenceManager;
import utils.SwagPoints;

public final class AdManager3 implements Application.ActivityLifecycleCallbacks {
    public AppState config;
    /**
     * Set while an interstitial request is in flight; InterstitialLoadCallback clears it on both
     * success and failure.
     */
    public boolean interstitialLoading;
    public Activity currentActivity;

    public AdmobState rewardedState;
    public Dialog loadingDialog;
    /**
     * Receives rewarded-ad close and error events; the rewarded branch of AppOpenAdCallback clears
     * it after a dismissal or a failed show.
     */
    public DashboardGameListener listener;
    public boolean nativeLoading;

    public InterstitialAd interstitialAd;
    public boolean appOpenLoading;
    public AppOpenAd appOpenAd;

    /**
     * Drives the loading dialog's progress bar; showLoadingDialog cancels any running timer before
     * it starts a new one.
     */
    public CountDownTimer countDownTimer;
    public boolean loadingTimerActive;
    public AdmobState nativeState;
    /**
     * The native ad now handed to the template view, as opposed to nativeAd, which holds the next
     * preloaded one.
     */
    public NativeAd shownNativeAd;

    /**
     * While this is non-null, loadRewardedAd requests nothing; the rewarded full-screen callback
     * clears it after dismissal or a failed show.
     */
    public RewardedAd rewardedAd;
    public boolean rewardedLoading;
    public AdmobState appOpenState;
    /**
     * Current interstitial tier; InterstitialLoadCallback advances it after each failed load and
     * puts it back to HIGH after a failure at LOW.
     */
    public AdmobState interstitialState;

    public NativeAd nativeAd;

    public static volatile AdManager3 instance;

    // Lazily created singleton using double-checked locking
    public static AdManager3 getInstance() {
        if (instance == null) {
            synchronized (AdManager3.class) {
                if (instance == null) {
                    AdManager3 instance1 = new AdManager3();
                    instance1.rewardedLoading = false;
                    instance1.interstitialLoading = false;
                    instance1.nativeLoading = false;
                    instance1.appOpenLoading = false;
                    instance1.config = AppState.create();

                    AdmobState admobState = AdmobState.HIGH;
                    instance1.appOpenState = admobState;
                    instance1.nativeState = admobState;
                    instance1.interstitialState = admobState;
                    instance1.rewardedState = admobState;

                    instance1.loadingTimerActive = false;

                    // The instance is published to the volatile field only after every field is
                    // set, so a thread that skips the lock never sees a half-built manager.
                    instance = instance1;
                }
            }
        }
        return instance;
    }

    public final void loadAppOpenAd(Context context) {
        // The flag is raised before the request is issued, so any call made while the request is
        // pending returns here.
        if (appOpenLoading) return;
        try {
            if (PreferenceManager.isAdsShow() && !appOpenLoading) {
                appOpenLoading = true;
                AppState config = this.config;
                AdmobState state = appOpenState;
                // A null result from getAdUnitId falls back to a fixed unit string.
                String resolvedAdUnit = AppState.getAdUnitId(state, config.appOpenUnitId);
                String adUnitId = resolvedAdUnit != null ? resolvedAdUnit : "YOUR_APP_OPEN_AD_UNIT_ID";
                AdRequest adRequest = new AdRequest.Builder().build();
                AppOpenAd.load(context, adUnitId, adRequest, new AppOpenLoadCallback(context, this, adUnitId));
            }
        } catch (Exception e) {
            // An exception from preferences or the SDK is swallowed, so it never reaches the
            // caller.
            String msg = e.getMessage();
        }
    }

    public final void loadInterstitial(Context context) {
        if (interstitialLoading) return;
        try {
            if (PreferenceManager.isAdsShow() && (interstitialAd == null || !interstitialLoading)) {
                interstitialLoading = true;
                String defaultAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                AdRequest adRequest = new AdRequest.Builder().build();
                String stateAdUnit = AppState.getAdUnitId(interstitialState, config.interstitialUnitId);
                if (stateAdUnit == null) stateAdUnit = defaultAdUnit;
                // A request needs some context: the passed one if present, otherwise
                // currentActivity while it is still usable; with neither, the flag is reset so a
                // later call can try again.
                if (context != null || !isActivityUnusable(currentActivity)) {
                    Context loadContext = context != null ? context : currentActivity;
                    // On failure, InterstitialLoadCallback calls this method again with the same
                    // context, after first clearing interstitialLoading so the guard above lets it
                    // through.
                    InterstitialAd.load(loadContext, stateAdUnit, adRequest, new InterstitialLoadCallback(context, this, stateAdUnit));
                } else {
                    interstitialLoading = false;
                }
            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    public final void loadNativeAd(Context context) {
        if (nativeLoading) return;
        try {
            // A preloaded native ad that has not yet been shown blocks new requests until
            // showNativeAd takes it.
            if (PreferenceManager.isAdsShow() && !nativeLoading && nativeAd == null) {
                String nativeAdUnitId = AppState.getAdUnitId(nativeState, config.nativeUnitId);
                if (nativeAdUnitId == null) nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
                AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);
                builder.forNativeAd(new UserInfoAction(this, nativeAdUnitId, context, 1));
                NativeAdOptions options = new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                        .build();
                builder.withNativeAdOptions(options);
                AdLoader loader = builder.withAdListener(new AdLoaderListener(this, context)).build();
                // The flag is raised only after the loader is built, so an exception while
                // building leaves the next call free to try.
                nativeLoading = true;
                loader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    public final void loadRewardedAd(Context context, DashboardGameListener listener) {
        try {
            // With a null context this throws into the catch before any state changes; the load
            // itself runs on the application context.
            Context applicationContext = context.getApplicationContext();
            // The listener is stored even when the load is skipped below, so a caller can register
            // for events on an ad that is already loaded or loading.
            if (listener != null) {
                this.listener = listener;
            }
            if (rewardedLoading) return;
            if (rewardedAd != null) return;
            rewardedLoading = true;
            AppState config = this.config;
            AdmobState state = rewardedState;
            String adUnitId = AppState.getAdUnitId(state, config.rewardedUnitId);
            // Both empty and null ids use the fallback string, whereas the other formats check
            // only for null.
            if (adUnitId == null || adUnitId.isEmpty()) {
                adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
            }
            RewardedAd.load(applicationContext, adUnitId, new AdRequest.Builder().build(), new RewardedLoadCallback2(context, this, adUnitId));
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    public final void showRewardedAd(Activity activity) {
        if (isActivityUnusable(activity)) return;
        // While any full-screen ad is on screen, as flagged by the full-screen callbacks, no
        // second one is started.
        if (config.fullScreenAdShown) return;
        currentActivity = activity;
        // With no ad ready, a dialog shows progress while a load starts; the "Cancel" state picks
        // the timer branch of showLoadingDialog, and passing null keeps the listener already
        // registered.
        if (rewardedAd == null) {
            String videoMsg = activity.getResources().getString(R.string.video_message);
            String loadingText = activity.getResources().getString(R.string.loding_text);
            String cancelText = activity.getResources().getString(R.string.cancel);
            showLoadingDialog(activity, videoMsg, loadingText, cancelText, "Cancel");
            loadRewardedAd(activity, null);
        } else {
            // Kind 1 selects the rewarded branch of AppOpenAdCallback, which clears rewardedAd and
            // notifies listener when the ad closes.
            rewardedAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 1));
            rewardedAd.show(activity, new PromptClickListener(this, 4));
        }
    }

    public final void showNativeAd(Activity activity, RelativeLayout container) {
        currentActivity = activity;
        TemplateView templateView = container.findViewById(R.id.my_template);
        // The template's old ad is destroyed and both views are hidden first, so an empty cache or
        // a failure below leaves nothing stale on screen.
        NativeAd existingAd = templateView.OooO;
        if (existingAd != null) {
            existingAd.destroy();
        }
        templateView.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        // With ads disabled the method ends here, and the dashboard is not notified.
        if (!PreferenceManager.isAdsShow()) return;
        try {
            if (nativeAd != null) {
                // Ownership moves from the preload slot to shownNativeAd, and clearing nativeAd
                // lets loadNativeAd fetch the next ad.
                shownNativeAd = nativeAd;
                nativeAd = null;
                NativeAdStyles styles = new NativeAdStyles();
                styles.backgroundColor = new ColorDrawable(Color.WHITE);
                templateView.setStyles(styles);
                NativeAd currentAd = templateView.OooO;
                if (currentAd != null) {
                    currentAd.destroy();
                }
                templateView.setNativeAd(shownNativeAd);
                templateView.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            container.setVisibility(View.GONE);
        }
        // The dashboard handler, if set, gets message 2071 after each attempt that passed the ads
        // check, whether or not an ad was shown.
        Handler handler = Dashboard.dashboardHandler;
        if (handler != null) {
            handler.sendEmptyMessage(2071);
        }
    }

    public final void showLoadingDialog(Activity activity, String message, String title, String buttonText, String buttonState) {
        if (isActivityUnusable(activity)) return;
        // Only one loading dialog exists at a time; an earlier one is dismissed and dropped before
        // the new one is built.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        loadingDialog = new Dialog(activity, R.style.Theme_Transparent);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
        loadingDialog.requestWindowFeature(1);
        loadingDialog.setContentView(R.layout.alert_dialog_call);
        loadingDialog.setCancelable(false);

        TextView txtTitle = loadingDialog.findViewById(R.id.title);
        TextView txtMessage = loadingDialog.findViewById(R.id.message);
        SwagPoints progressBar = loadingDialog.findViewById(R.id.loader);
        MagicTextView btn1 = loadingDialog.findViewById(R.id.button1);
        MagicTextView btn2 = loadingDialog.findViewById(R.id.button2);

        txtTitle.setText(title);
        txtMessage.setText(message);
        btn2.setText(buttonText);

        // A buttonState of "ok" (any case) wires a retry button but leaves it hidden; any other
        // value, such as "Cancel" from showRewardedAd, shows a progress bar set from 0 to 100 in
        // steps of 1 and starts a countdown.
        if (buttonState.equalsIgnoreCase("ok")) {
            btn1.setVisibility(View.GONE);
            btn1.setText(activity.getResources().getText(R.string.retry));
            btn1.setOnClickListener(new DialogButtonListener(this, activity, 0));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMin(0);
            progressBar.setMax(100);
            progressBar.setStep(1);
            btn1.setVisibility(View.GONE);
            // A timer left from an earlier dialog is cancelled, so two timers never drive the bar
            // at once.
            CountDownTimer existingTimer = countDownTimer;
            if (existingTimer != null) {
                existingTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new GameCountDownTimer(this, progressBar);
            countDownTimer.start();
            loadingTimerActive = true;
        }
        // The second button gets a kind-1 listener in both branches.
        btn2.setOnClickListener(new DialogButtonListener(this, activity, 1));
        loadingDialog.show();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This clears the reference only when the destroyed activity is the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        IronSource.onPause(activity);
        // IronSource is told of every pause, but only a usable activity that no ad SDK owns
        // becomes currentActivity, so ad screens never host later loads or dialogs.
        if (!isNonAdActivity(activity)) return;
        if (isActivityUnusable(activity)) return;
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        IronSource.onResume(activity);
        if (!isNonAdActivity(activity)) return;
        if (isActivityUnusable(activity)) return;
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Uses the same filter as pause and resume, without the IronSource call.
        if (!isNonAdActivity(activity)) return;
        if (isActivityUnusable(activity)) return;
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stopped activity is no longer visible, so it does not replace currentActivity.
    }

    // True unless the activity belongs to one of the ad SDKs
    public static boolean isNonAdActivity(Activity activity) {
        return !(activity instanceof AdActivity)
                && !(activity instanceof com.vungle.ads.internal.ui.AdActivity)
                && !(activity instanceof AdUnitActivity);
    }

    /**
     * Null, finishing and destroyed activities are all treated as unusable, and callers skip their
     * work for them.
     */
    public static boolean isActivityUnusable(Activity activity) {
        if (activity == null) return true;
        if (activity.isFinishing()) return true;
        return activity.isDestroyed();
    }
}
