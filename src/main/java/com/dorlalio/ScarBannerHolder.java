/*
 * Keeps a banner ad handler together with its adapter, both fixed at construction, plus a listener
 * wrapper bound to this holder.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerHolder extends ValueHolder {
    public final ScarBannerAdHandler handler;
    public final AdMobBannerAdapter adRequest;
    public final AdListenerWrapper updateTask = new AdListenerWrapper(this, 3);

    public ScarBannerHolder(ScarBannerAdHandler handler, AdMobBannerAdapter adRequest) {
        this.handler = handler;
        this.adRequest = adRequest;
    }
}
