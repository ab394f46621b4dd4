/*
 * Rewarded-ad wrapper that keeps a ScarRewardedAdHandler and a FullScreenAdLoader, plus three
 * listener objects that each receive this wrapper and an integer tag.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdWrapper extends ValueHolder {
    /**
     * Field initializers run before the constructor body, so these three listeners receive this
     * while handler and adapter are still null.
     */
    public final RewardedLoadCallback onLoadedListener = new RewardedLoadCallback(this, 1);
    public final TaggedCallbackHandler onShowListener = new TaggedCallbackHandler(this, 18);
    public final AdCallbackWrapper onDismissListener = new AdCallbackWrapper(this, 4);

    public final ScarRewardedAdHandler handler;
    public final FullScreenAdLoader adapter;

    public ScarRewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, FullScreenAdLoader fullScreenAdLoader) {
        this.handler = scarRewardedAdHandler;
        this.adapter = fullScreenAdLoader;
    }
}
