/*
 * Holds a Unity SCAR rewarded-ad handler and its adapter config, plus three callback helpers built
 * at construction, each given this holder and a fixed code (0, 16 and 3).
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdHolder extends ValueHolder {
    public final RewardedLoadCallback firstHelper;
    public final TaggedCallbackHandler secondHelper;
    public final AdCallbackWrapper thirdHelper;
    public final ScarRewardedAdHandler rewardedAdHandler;
    public final InterstitialOrRewardedAdapter config;

    public RewardedAdHolder(ScarRewardedAdHandler rewardedAdHandler, InterstitialOrRewardedAdapter interstitialOrRewardedAdapter) {
        super();
        // The helpers receive this before rewardedAdHandler and config are assigned, so reading
        // those fields inside a helper constructor would see null.
        this.firstHelper = new RewardedLoadCallback(this, 0);
        this.secondHelper = new TaggedCallbackHandler(this, 16);
        this.thirdHelper = new AdCallbackWrapper(this, 3);
        this.rewardedAdHandler = rewardedAdHandler;
        this.config = interstitialOrRewardedAdapter;
    }
}
