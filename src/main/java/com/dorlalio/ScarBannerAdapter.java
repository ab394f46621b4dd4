/*
 * Pairs a SCAR banner ad handler with its AdMob banner configuration, and owns one
 * AdListenerWrapper built from this adapter and code 4.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdapter extends ValueHolder {
    public final ScarBannerAdHandler adHandler;
    public final AdMobBannerAdapter config;

    /**
     * Field initializers run before the constructor body, so the wrapper receives this before
     * adHandler and config are assigned.
     */
    public final AdListenerWrapper callback = new AdListenerWrapper(this, 4);

    public ScarBannerAdapter(ScarBannerAdHandler adHandler, AdMobBannerAdapter config) {
        this.adHandler = adHandler;
        this.config = config;
    }
}
