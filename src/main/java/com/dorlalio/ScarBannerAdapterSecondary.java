/*
 * Pairs a SCAR banner ad handler with a BannerAdLoader2 configuration, and owns one
 * AdListenerWrapper built from this adapter and code 5.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdapterSecondary extends ValueHolder {
    public final ScarBannerAdHandler adHandler;
    public final BannerAdLoader2 config;


    /**
     * The wrapper is created before the constructor body runs, so adHandler and config are still
     * unset when it receives this.
     */
    public final AdListenerWrapper callback = new AdListenerWrapper(this, 5);

    public ScarBannerAdapterSecondary(ScarBannerAdHandler adHandler, BannerAdLoader2 config) {
        this.adHandler = adHandler;
        this.config = config;
    }
}
