/*
 * Holds a ScarInterstitialAdHandler and the adapter passed with it, plus two wrappers built at
 * construction, each from this controller and 0, for the load and failure callbacks.
 */
package com.dorlalio;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdController extends ValueHolder {
  public final ScarInterstitialAdHandler adHandler;
  public final InterstitialOrRewardedAdapter callback;
  public final AdLoadCallbackWrapper onLoadedCallback = new AdLoadCallbackWrapper(this, 0);
  public final AdCallbackWrapper onFailedCallback = new AdCallbackWrapper(this, 0);

  public ScarInterstitialAdController(ScarInterstitialAdHandler adHandler, InterstitialOrRewardedAdapter callback) {
    this.adHandler = adHandler;
    this.callback = callback;
  }
}
