/*
 * Full-screen callback with two roles chosen by kind. Kind 0 serves AdManager3's interstitial:
 * target is the manager and extra is an optional StatusListener. In that role the callbacks keep
 * interstitialShown, fullScreenAdShown and interstitialAd current, log to Analytics and notify the
 * listener. Any other kind serves an AdState holder: target is the AdState and extra is an
 * optional FullScreenContentCallback that gets dismissals forwarded to it. The casts assume the
 * constructor got objects that match the kind; a mismatch throws ClassCastException.
 */
package com.dorlalio;

import Model.AdmobState;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class GenericFullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public GenericFullScreenCallback(int kind, Object companion, Object interstitial) {
        this.kind = kind;
        this.target = companion;
        this.extra = interstitial;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                AdManager3 companion = (AdManager3) target;
                AppState intent = companion.config;
                intent.interstitialShown = false;
                intent.fullScreenAdShown = false;
                // The used interstitial is released, so a new one comes only from a later
                // loadInterstitial.
                companion.interstitialAd = null;
                Handler handler = Dashboard.dashboardHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(2063);
                }
                StatusListener callback = (StatusListener) extra;
                if (callback != null) {
                    callback.onComplete2();
                }
                break;
            }
            default: {
                AdState state = (AdState) target;
                state.ad = null;
                // After a dismissal the holder starts over at HIGH and requests a new ad at once,
                // before forwarding the dismissal to the wrapped callback.
                state.admobState = AdmobState.HIGH;
                state.loadAd();
                FullScreenContentCallback fullScreenContentCallback = (FullScreenContentCallback) extra;
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager3 adManager3 = (AdManager3) target;
                adManager3.interstitialAd = null;

                AppState config = adManager3.config;
                config.fullScreenAdShown = false;
                config.interstitialShown = false;

                BaseActivity baseActivity = config.baseActivity;

                if (baseActivity != null) {
                    Analytics connector = Analytics.getInstance(baseActivity);
                    String publisherAdServerId = "google_backup_interstitial_show_failed_" + adManager3.interstitialState.name();
                    connector.runInBackground(publisherAdServerId);
                }

                StatusListener statusListener = (StatusListener) extra;
                if (statusListener != null) {
                    // On failure the listener gets the SDK's error message instead of onComplete2.
                    statusListener.onMessage(adError.getMessage());
                }
                break;
            }
            default: {
                AdState state = (AdState) target;
                // A failed show resets the holder as a dismissal does, but starts no reload, and
                // the wrapped callback is told the ad was dismissed.
                state.ad = null;
                state.admobState = AdmobState.HIGH;
                if (((FullScreenContentCallback) extra) != null) {
                    ((FullScreenContentCallback) extra).onAdDismissedFullScreenContent();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                AdManager3 adManager3 = (AdManager3) target;
                AppState config = adManager3.config;
                config.fullScreenAdShown = true;
                config.interstitialShown = true;
                BaseActivity baseActivity = config.baseActivity;

                if (baseActivity != null) {
                    Analytics connector = Analytics.getInstance(baseActivity);
                    String publisherAdServerId = "google_backup_interstitial_show_" + adManager3.interstitialState.name();
                    connector.runInBackground(publisherAdServerId);
                }
                break;
            }
            default: {
                AdState state = (AdState) target;
                // A show only resets the tier to HIGH; the ad reference stays until a dismissal or
                // a failure.
                AdmobState adState = AdmobState.HIGH;
                state.admobState = adState;
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks and impressions fall through to the base class in both roles.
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
