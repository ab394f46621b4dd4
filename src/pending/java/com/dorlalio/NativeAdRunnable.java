/*
 * Bundles a LevelPlayNativeAd and its AdInfo into a Runnable; run passes both to a static
 * LevelPlayNativeAd method picked by kind.
 */
package com.dorlalio;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;
    public final int kind;

    public NativeAdRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.kind = i;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls OooO0OO; every other value, negative included, calls OooO0o0.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.OooO0OO(this.nativeAd, this.adInfo);
                return;
            default:
                LevelPlayNativeAd.OooO0o0(this.nativeAd, this.adInfo);
                return;
        }
    }
}
