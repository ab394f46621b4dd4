// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads, an AAR).
package com.google.android.gms.ads.initialization;

/** Hears MobileAds.initialize complete. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
