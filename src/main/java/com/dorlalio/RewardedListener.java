/*
 * Reacts to AppLovin rewarded ad events for AdRegistry. It sets appState.rewardActive on display
 * and clears it on hide or display failure, clears rewardedAdLoading on load, display and load
 * failure, and logs each outcome. When dashboardGameListener is set, it marks the dashboard's
 * reward not ready on display, finishes the round on hide, notifies the dashboard on its UI thread
 * on load, and syncs chips on reward. A failed load drops the ad and falls back to AdManager3's
 * rewarded ad.
 */
package com.dorlalio;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedListener implements MaxRewardedAdListener {

    public final AdRegistry registry;
    public final Context context;

    public RewardedListener(AdRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdRegistry r = registry;
        r.appState.rewardActive = false;
        // The same ad object is loaded again at once so a later show has content; the same happens
        // after the ad is hidden.
        r.rewardedAd.loadAd();
        BaseActivity activity = r.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_reward_show_failed");
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdRegistry r = registry;
        r.appState.rewardActive = true;
        r.rewardedAdLoading = false;

        BaseActivity activity = r.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_reward_show");
        }
        DashboardGameListener listener = r.dashboardGameListener;
        if (listener != null) {
            listener.dashboard.rewardReady = false;
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        ad.getAdUnitId();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdRegistry r = registry;
        // The reload comes before finishRound, and rewardActive is cleared only after it, so
        // finishRound still sees the reward as active.
        r.rewardedAd.loadAd();
        DashboardGameListener listener = r.dashboardGameListener;
        if (listener != null) {
            listener.finishRound();
        }
        r.appState.rewardActive = false;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AdRegistry r = registry;
        r.rewardedAdLoading = false;
        BaseActivity activity = r.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_reward_load");
        }
        DashboardGameListener listener = r.dashboardGameListener;
        if (listener != null) {
            listener.dashboard.runOnUiThread(new ActionRunnable5(listener, 26));
        }
    }

    @Override
    public void onAdLoadFailed(String s, MaxError error) {
        AdRegistry r = registry;
        r.rewardedAdLoading = false;
        // Nulling the ad lets AdRegistry.loadRewardedAd build a fresh one next time, since it only
        // creates an ad when this field is null.
        r.rewardedAd = null;
        BaseActivity activity = r.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity);
            Analytics.logEvent("applovin_reward_load_failed");
        }
        // Fall back to the backup rewarded ad unless it is already loading
        AdManager3 manager = AdManager3.getInstance();
        DashboardGameListener listener = r.dashboardGameListener;
        // The listener may be null here; it is passed on as it is.
        if (!manager.rewardedLoading) {
            manager.loadRewardedAd(context, listener);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward applovinReward) {
        DashboardGameListener listener = registry.dashboardGameListener;
        if (listener != null) {
            listener.syncChips();
        }
    }
}
