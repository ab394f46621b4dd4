/*
 * Serves three kinds of target from one rewarded-ad load callback, chosen by the type code. On
 * failure it forwards the error code and the error's string form to the target's handler. On
 * success it notifies the handler, attaches the target's full-screen content callback to the ad,
 * stores the ad on the target, then calls the target's optional AdLoadedListener.
 */
package com.dorlalio;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * 0 selects RewardedAdHolder, 1 ScarRewardedAdWrapper, and any other value
     * RewardedAdController; target must be of the matching class or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public RewardedLoadCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) this.target;
                super.onAdFailedToLoad(loadAdError);
                rewardedAdHolder.rewardedAdHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 1:
                ScarRewardedAdWrapper scarRewardedAdWrapper = (ScarRewardedAdWrapper) this.target;
                super.onAdFailedToLoad(loadAdError);
                scarRewardedAdWrapper.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            // Any type other than 0 or 1, including negative values, lands here.
            default:
                RewardedAdController rewardedAdController = (RewardedAdController) this.target;
                super.onAdFailedToLoad(loadAdError);
                rewardedAdController.rewardedAdHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (this.type) {
            case 0:
                RewardedAd rewardedAd = (RewardedAd) obj;
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) this.target;
                super.onAdLoaded(rewardedAd);
                // The handler is told before the ad is stored on the target, while the optional
                // listener below runs after it is stored.
                rewardedAdHolder.rewardedAdHandler.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(rewardedAdHolder.thirdHelper);
                rewardedAdHolder.config.ad = rewardedAd;
                AdLoadedListener adLoadedListener = rewardedAdHolder.value;
                // The listener may be unset; in that case loading finishes after storing the ad.
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                RewardedAd rewardedAd2 = (RewardedAd) obj;
                ScarRewardedAdWrapper scarRewardedAdWrapper = (ScarRewardedAdWrapper) this.target;
                super.onAdLoaded(rewardedAd2);
                scarRewardedAdWrapper.handler.onAdLoaded();
                rewardedAd2.setFullScreenContentCallback(scarRewardedAdWrapper.onDismissListener);
                scarRewardedAdWrapper.adapter.ad = rewardedAd2;
                AdLoadedListener adLoadedListener2 = scarRewardedAdWrapper.value;
                if (adLoadedListener2 != null) {
                    adLoadedListener2.onAdLoaded();
                    return;
                }
                return;
            // Same steps as above, but the ad goes into the controller's adListener field and uses
            // its errorCallback.
            default:
                RewardedAd rewardedAd3 = (RewardedAd) obj;
                RewardedAdController rewardedAdController = (RewardedAdController) this.target;
                super.onAdLoaded(rewardedAd3);
                rewardedAdController.rewardedAdHandler.onAdLoaded();
                rewardedAd3.setFullScreenContentCallback(rewardedAdController.errorCallback);
                rewardedAdController.adListener.ad = rewardedAd3;
                AdLoadedListener adLoadedListener3 = rewardedAdController.value;
                if (adLoadedListener3 != null) {
                    adLoadedListener3.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
