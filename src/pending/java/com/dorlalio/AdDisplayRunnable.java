/*
 * Packs a listener, an ad and a kind into a Runnable. run hands the listener and the ad to one of
 * two static calls: the first when kind is 0, the other for any other value.
 */
package com.dorlalio;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
public final int kind;
public final AppLovinAdDisplayListener listener;
public final AppLovinAd ad;

public AdDisplayRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.ad = ad;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            com.applovin.impl.fc.Oooo00o(listener, ad);
            break;
        default:
            com.applovin.impl.fc.OooOO0(listener, ad);
            break;
    }
}
}
