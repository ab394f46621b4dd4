/*
 * Runnable that keeps a reward listener, an ad and a parameter map, and when run passes all three
 * to one of three static methods on the same helper class, chosen by kind.
 */
package com.dorlalio;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardedAdRunnable implements Runnable {

    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * Raw map handed on unchanged to whichever method kind selects.
     */
    public final Map params;

    public RewardedAdRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.params = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLovinAd ad = this.ad;
                Map params = this.params;
                com.applovin.impl.fc.OooOOOO(this.listener, ad, params);
                return;
            case 1:
                AppLovinAd ad1 = this.ad;
                Map params1 = this.params;
                com.applovin.impl.fc.OooOO0O(this.listener, ad1, params1);
                return;
            // Any kind other than 0 or 1 uses this third method.
            default:
                AppLovinAd ad2 = this.ad;
                Map params2 = this.params;
                com.applovin.impl.fc.Oooo000(this.listener, ad2, params2);
                return;
        }
    }
}
