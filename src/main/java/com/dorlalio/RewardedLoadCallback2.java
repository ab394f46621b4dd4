package com.dorlalio;

import Model.AdmobState;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of AdManager3's rewarded ad. A loaded ad is kept for showRewardedAd; a failed load
 * steps to the next AdmobState tier and loads again, and LOW resets to HIGH without a retry.
 */
public final class RewardedLoadCallback2 extends RewardedAdLoadCallback {
    public final Context context;
    public final AdManager3 manager;
    public final String adUnitId;

    public RewardedLoadCallback2(Context context, AdManager3 manager, String adUnitId) {
        this.context = context;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.rewardedAd = null;
        manager.rewardedLoading = false;
        if (manager.rewardedState == AdmobState.LOW) {
            manager.rewardedState = AdmobState.HIGH;
        } else {
            manager.rewardedState = AdmobState.values()[manager.rewardedState.ordinal() + 1];
            manager.loadRewardedAd(context, null);
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        manager.rewardedAd = rewardedAd;
        manager.rewardedLoading = false;
        manager.rewardedState = AdmobState.HIGH;
        rewardedAd.setOnPaidEventListener(new UserInfoAction(adUnitId, rewardedAd, context));
    }
}
