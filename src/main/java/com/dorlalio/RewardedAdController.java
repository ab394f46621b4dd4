/*
 * Holds a Unity SCAR rewarded-ad handler and a full-screen ad listener, and builds three callback
 * objects that each receive this controller and an integer tag.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdController extends ValueHolder {

    public final ScarRewardedAdHandler rewardedAdHandler;
    public final FullScreenAd adListener;
    public final RewardedLoadCallback loadCallback;
    public final TaggedCallbackHandler showCallback;
    public final AdCallbackWrapper errorCallback;

    public RewardedAdController(ScarRewardedAdHandler rewardedAdHandler, FullScreenAd fullScreenAd) {
        // The callbacks get this before the two final fields below are set, so anything reading
        // those fields from a callback constructor would see null.
        this.loadCallback = new RewardedLoadCallback(this, 2);
        this.showCallback = new TaggedCallbackHandler(this, 17);
        this.errorCallback = new AdCallbackWrapper(this, 5);
        this.rewardedAdHandler = rewardedAdHandler;
        this.adListener = fullScreenAd;
    }
}
