/*
 * Stores a banner ad and an error, and when run passes both to one of two static handlers chosen
 * by the int kind given at construction.
 */
package com.dorlalio;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerAdErrorRunnable implements Runnable {
    public final VungleError error;
    public final BannerAd ad;
    public final int kind;

    public BannerAdErrorRunnable(BannerAd bannerAd, VungleError vungleError, int i) {
        this.kind = i;
        this.ad = bannerAd;
        this.error = vungleError;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the BannerAd handler; any other value goes to the ad-play callback.
        switch (kind) {
            case 0:
                BannerAd.OooO0OO(ad, error);
                return;
            default:
                BannerAd$adPlayCallback$1.OooO0o(ad, error);
        }
    }
}
