/*
 * Keeps AdManager3 in step with a full-screen ad's lifecycle for the app-open ad (kind 0) and the
 * rewarded ad (any other kind; showRewardedAd passes 1). A show sets config.fullScreenAdShown, and
 * a dismissal or failed show clears it, which lets showRewardedAd start another ad. Show events
 * and failures are sent to Analytics under a fixed prefix plus the current tier's enum name. For
 * the rewarded ad it also clears rewardedAd so a new one can load, and it notifies and then drops
 * the dashboard listener.
 */
package com.dorlalio;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * 0 selects the app-open branch; every other value takes the rewarded branch.
     */
    public final int kind;
    public final AdManager3 manager;

    public AppOpenAdCallback(AdManager3 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                manager.config.fullScreenAdShown = false;
                break;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                AdManager3 adManager3 = manager;
                // Clearing the used ad lets loadRewardedAd, which returns early while rewardedAd
                // is set, request a new one.
                adManager3.rewardedAd = null;

                AppState config = adManager3.config;
                config.fullScreenAdShown = false;

                DashboardGameListener gameListener = adManager3.listener;
                if (gameListener != null) {
                    gameListener.onAdClosed();
                }

                // The listener is dropped after one close, so a later ad does not reach this
                // dashboard unless the listener is registered again.
                adManager3.listener = null;
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager3 stats = manager;

                AppState configProto = stats.config;

                configProto.fullScreenAdShown = false;

                // Analytics needs the base activity; with none set the event is skipped, but the
                // flag above is still reset.
                BaseActivity baseActivity = configProto.baseActivity;

                if (baseActivity != null) {
                    Analytics connector = Analytics.getInstance(baseActivity);
                    String publisherAdServerId = "google_backup_AppOpenAd_Show_failed" + stats.appOpenState.name();
                    connector.runInBackground(publisherAdServerId);
                }

                Handler handler = Dashboard.dashboardHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(2064);
                }
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager3 stats = manager;

                stats.rewardedAd = null;
                AppState configProto = stats.config;
                BaseActivity baseActivity = configProto.baseActivity;

                if (baseActivity != null) {
                    Analytics instance = Analytics.getInstance(baseActivity);
                    // For example, with rewardedState HIGH the event name is
                    // "google_backup_reward_show_failed_HIGH".
                    String publisherAdServerId = "google_backup_reward_show_failed_" + stats.rewardedState.name();
                    instance.runInBackground(publisherAdServerId);
                }

                DashboardGameListener gameListener = stats.listener;
                if (gameListener != null) {
                    adError.getCode();
                    Dashboard dashboard = gameListener.dashboard;
                    // The dashboard gets error code 5 whatever the AdError says.
                    dashboard.onFullScreenError(5);
                }

                stats.listener = null;
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                AdManager3 stats = manager;
                BaseActivity baseActivity = stats.config.baseActivity;

                if (baseActivity != null) {
                    Analytics instance = Analytics.getInstance(baseActivity);
                    String publisherAdServerId = "google_backup_AppOpenAd_Show_" + stats.appOpenState.name();
                    instance.runInBackground(publisherAdServerId);
                }

                // The flag is set after the analytics call, and showRewardedAd refuses to start
                // while it is true.
                stats.config.fullScreenAdShown = true;
                break;
            }
            default: {
                super.onAdShowedFullScreenContent();
                AdManager3 stats = manager;
                BaseActivity baseActivity = stats.config.baseActivity;

                if (baseActivity != null) {
                    Analytics instance = Analytics.getInstance(baseActivity);
                    String publisherAdServerId = "google_backup_reward_show_" + stats.rewardedState.name();
                    instance.runInBackground(publisherAdServerId);
                }

                AppState config = stats.config;
                config.fullScreenAdShown = true;

                DashboardGameListener gameListener = stats.listener;
                if (gameListener != null) {
                    Dashboard dashboard = gameListener.dashboard;
                    // The dashboard's round is flagged active once the rewarded ad appears.
                    dashboard.gameStats.roundActive = true;
                }
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks and impressions need no bookkeeping, so both branches defer to the base class.
        switch (kind) {
            case 0:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }
}
