/*
 * Bundles a Unity SCAR interstitial handler and a FullScreenAd with two callback wrappers created
 * with id 2 and given this instance.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialWrapper extends ValueHolder {
    public final ScarInterstitialAdHandler scarHandler;
    /**
     * Field initializers run before the constructor body, so both wrappers are built while
     * scarHandler and adLoader are still null.
     */
    public final AdLoadCallbackWrapper eventDelegate = new AdLoadCallbackWrapper(this, 2);
    public final AdCallbackWrapper loadDelegate = new AdCallbackWrapper(this, 2);
    public final FullScreenAd adLoader;

    public ScarInterstitialWrapper(ScarInterstitialAdHandler scarHandler, FullScreenAd adLoader) {
        this.scarHandler = scarHandler;
        this.adLoader = adLoader;
    }
}
