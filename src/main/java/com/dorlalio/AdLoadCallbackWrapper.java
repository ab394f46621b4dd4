/*
 * Routes interstitial load results from the Google Mobile Ads SDK to one of three owner types,
 * chosen by the kind given at construction. On success each branch notifies the owner's handler,
 * attaches the owner's full-screen content callback to the ad, stores the ad in the owner's holder
 * field and then notifies the optional value listener. On failure only the error code and text
 * reach the handler. The target is cast by kind, so kind and target type must match or a
 * ClassCastException is thrown.
 */
package com.dorlalio;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallbackWrapper extends InterstitialAdLoadCallback {
    /**
     * Selects the branch: 0 expects a ScarInterstitialAdController, 1 a ShowAdWrapperB, and any
     * other value a ScarInterstitialWrapper.
     */
    public final int kind;
    public final Object target;
    public AdLoadCallbackWrapper(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        switch (kind) {
            case 0: {
                super.onAdLoaded(interstitialAd);
                final ScarInterstitialAdController controller = (ScarInterstitialAdController) this.target;
                controller.adHandler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(controller.onFailedCallback);
                controller.callback.ad = interstitialAd;
                // value is optional; when it is null only this last notification is skipped, and
                // the handler call and ad storage above have already happened.
                if (controller.value != null) {
                    controller.value.onAdLoaded();
                }
            }
            break;
            case 1: {
                super.onAdLoaded(interstitialAd);
                final ShowAdWrapperB wrapper = (ShowAdWrapperB) this.target;
                wrapper.adHandler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(wrapper.onFailedCallback);
                wrapper.callback.ad = interstitialAd;
                if (wrapper.value != null) {
                    wrapper.value.onAdLoaded();
                }
            }
            break;
            default: {
                super.onAdLoaded(interstitialAd);
                final ScarInterstitialWrapper scarWrapper = (ScarInterstitialWrapper) this.target;
                scarWrapper.scarHandler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(scarWrapper.loadDelegate);
                scarWrapper.adLoader.ad = interstitialAd;
                if (scarWrapper.value != null) {
                    scarWrapper.value.onAdLoaded();
                }
            }
            break;
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        switch (kind) {
            // Nothing is stored on the target on failure, so an ad stored by an earlier successful
            // load stays in its holder.
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                ((ScarInterstitialAdController) this.target).adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
            }
            break;
            case 1: {
                super.onAdFailedToLoad(loadAdError);
                ((ShowAdWrapperB) this.target).adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
            }
            break;
            default: {
                super.onAdFailedToLoad(loadAdError);
                 ((ScarInterstitialWrapper) this.target).scarHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
            }
            break;
        }
    }
}
