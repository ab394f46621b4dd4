/*
 * Wraps one of three AppLovin ad view event calls in a Runnable so it can be posted and run later.
 * Kind 0, kind 1 and any other value each pass the stored listener, ad and view to a different
 * static method of com.applovin.impl.fc. The references are fixed at construction, so the call
 * gets those same objects whenever it runs.
 */
package com.dorlalio;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {

    public final AppLovinAdViewEventListener listener;
    public final AppLovinAdView view;
    public final AppLovinAd ad;
    public final int kind;

    public AdViewEventRunnable(final AppLovinAdViewEventListener listener, final AppLovinAd ad, final AppLovinAdView view,int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.fc.OooOOoo(listener, ad, view);
                break;
            case 1:
                com.applovin.impl.fc.OooOOO0(listener, ad, view);
                break;
            default:
                com.applovin.impl.fc.OooO0Oo(listener, ad, view);
                break;
        }

    }
}
