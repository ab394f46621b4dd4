/*
 * Stores a banner ad and a kind code, and when run calls one of five static ad-play callback
 * methods with that ad.
 */
package com.dorlalio;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class BannerAdEventRunnable implements Runnable {
    public final BannerAd ad;
    public final int kind;

    public BannerAdEventRunnable(BannerAd bannerAd, int i) {
        this.kind = i;
        this.ad = bannerAd;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each map to a fixed method; any other value, negative included, falls
        // through to the last method, so no code is ignored.
        switch (this.kind) {
            case 0:
                BannerAd$adPlayCallback$1.OooO0OO(this.ad);
                return;
            case 1:
                BannerAd$adPlayCallback$1.OooO0o0(this.ad);
                return;
            case 2:
                BannerAd$adPlayCallback$1.OooO0O0(this.ad);
                return;
            case 3:
                BannerAd$adPlayCallback$1.OooO0Oo(this.ad);
                return;
            default:
                BannerAd$adPlayCallback$1.OooO00o(this.ad);
                return;
        }
    }
}
