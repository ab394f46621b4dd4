/*
 * Stores a banner implementation and a kind code, and when run calls one of five static ad-play
 * callback methods with that implementation.
 */
package com.dorlalio;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class BannerAdPlayRunnable implements Runnable {
    public final int kind;

    public BannerAdPlayRunnable(BannerAdImpl bannerAdImpl, int i) {
        this.kind = i;
        this.impl = bannerAdImpl;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 are handled explicitly; every other value runs the default method. The impl
        // field is set in the constructor, before any run.
        switch (kind) {
            case 0:
                BannerAdImpl$adPlayCallback$1.OooO0o(impl);
                return;
            case 1:
                BannerAdImpl$adPlayCallback$1.OooO00o(impl);
                return;
            case 2:
                BannerAdImpl$adPlayCallback$1.OooO0Oo(impl);
                return;
            case 3:
                BannerAdImpl$adPlayCallback$1.OooO0O0(impl);
                return;
            default:
                BannerAdImpl$adPlayCallback$1.OooO0OO(impl);
                return;
        }
    }

    public final BannerAdImpl impl;
}
