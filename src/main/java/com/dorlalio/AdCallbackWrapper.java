/*
 * Adapts the Google Mobile Ads full-screen callback to several ad holders. Each override first
 * runs the base callback and then, chosen by type, forwards the event to the handler held by
 * owner. Showing maps to onAdOpened and dismissal to onAdClosed. A show failure maps to
 * onAdFailedToShow with the error code and text, and impressions and clicks pass through under the
 * same names. Types 0 to 4 each pick one holder class, and any other value is treated as a
 * RewardedAdController, except for clicks.
 */
package com.dorlalio;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbackWrapper extends FullScreenContentCallback
{
    /**
     * The ad object whose handler receives the events. Its runtime class must match type, or the
     * cast in each override throws ClassCastException.
     */
    public final Object owner;
    /**
     * Selects the owner class: 0 is ScarInterstitialAdController, 1 is ShowAdWrapperB, 2 is
     * ScarInterstitialWrapper, 3 is RewardedAdHolder and 4 is ScarRewardedAdWrapper. Any other
     * value is cast to RewardedAdController in every override except onAdClicked.
     */
    public final int type;

    public AdCallbackWrapper(Object obj, int i) {
        super();
        this.type = i;
        this.owner = obj;
    }

    @Override
    public void onAdClicked() {
        // Clicks are forwarded only for types 0, 1, 3 and 4. Unlike the other overrides, type 2
        // and unknown types stop after the base call.
        switch (this.type) {
            case 0:
                super.onAdClicked();
                ((ScarInterstitialAdController) this.owner).adHandler.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((ShowAdWrapperB) this.owner).adHandler.onAdClicked();
                return;
            // A type-2 owner gets no click event here. Because default shares this branch, an
            // owner with an unlisted type gets none either.
            case 2:
            default:
                super.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((RewardedAdHolder) this.owner).rewardedAdHandler.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((ScarRewardedAdWrapper) this.owner).handler.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal reaches each handler as onAdClosed. Every branch calls the base method first,
        // so it works the same for every type.
        switch (this.type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdController) this.owner).adHandler.onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((ShowAdWrapperB) this.owner).adHandler.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialWrapper) this.owner).scarHandler.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdHolder) this.owner).rewardedAdHandler.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdWrapper) this.owner).handler.onAdClosed();
                return;
            // Unlike in onAdClicked, the default branch here casts owner to RewardedAdController.
            // An owner of any other class with an unlisted type fails with ClassCastException.
            default:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdController) this.owner).rewardedAdHandler.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdController) this.owner).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ShowAdWrapperB) this.owner).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialWrapper) this.owner).scarHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedAdHolder) this.owner).rewardedAdHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdWrapper) this.owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedAdController) this.owner).rewardedAdHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                super.onAdImpression();
                ((ScarInterstitialAdController) this.owner).adHandler.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((ShowAdWrapperB) this.owner).adHandler.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((ScarInterstitialWrapper) this.owner).scarHandler.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((RewardedAdHolder) this.owner).rewardedAdHandler.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((ScarRewardedAdWrapper) this.owner).handler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((RewardedAdController) this.owner).rewardedAdHandler.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing full-screen content reaches the handler as onAdOpened, with the same
        // type-to-owner mapping as dismissal.
        switch (this.type) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdController) this.owner).adHandler.onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((ShowAdWrapperB) this.owner).adHandler.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialWrapper) this.owner).scarHandler.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((RewardedAdHolder) this.owner).rewardedAdHandler.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdWrapper) this.owner).handler.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((RewardedAdController) this.owner).rewardedAdHandler.onAdOpened();
                return;
        }
    }
}
