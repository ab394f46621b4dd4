package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/** Listener holder of an interstitial FullScreenAdLoader: passes the ad's events to the Unity handler. */
public final class ShowAdWrapperB extends ValueHolder {
    public final AdLoadCallbackWrapper onLoadedCallback = new AdLoadCallbackWrapper(this, 1);
    public final AdCallbackWrapper onFailedCallback = new AdCallbackWrapper(this, 1);
    public final ScarInterstitialAdHandler adHandler;
    public final FullScreenAdLoader callback;

    public ShowAdWrapperB(ScarInterstitialAdHandler adHandler, FullScreenAdLoader callback) {
        this.adHandler = adHandler;
        this.callback = callback;
    }
}
