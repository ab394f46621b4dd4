/*
 * Stores a loader object and an int kind, and when run passes the loader to one of three static
 * ad-loader calls chosen by that kind.
 */
package com.dorlalio;

import com.ironsource.tk;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
    public final tk loader;

    public AdLoaderRunnable(tk tkVar, int i) {
        this.kind = i;
        this.loader = tkVar;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the banner loader and 1 to the interstitial loader; every other value,
        // negative included, goes to the rewarded loader.
        switch (kind) {
            case 0:
                BannerAdLoader.OooO00o(loader);
                return;
            case 1:
                InterstitialAdLoader.OooO00o(loader);
                return;
            default:
                RewardedAdLoader.OooO00o(loader);
                return;
        }
    }

    public final int kind;
}
