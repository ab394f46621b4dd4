/*
 * Runnable that forwards a flag, a MaxNativeAdListener and a MaxAd to a static method. It calls
 * OooO0o0 for mode 0 and OooOoo0 otherwise, so the call runs on whatever thread executes this
 * task.
 */
package com.dorlalio;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdTask(boolean z, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.mode = i;
        this.flag = z;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.fc.OooO0o0(this.flag, this.listener, this.ad);
                return;
            // Any mode other than 0, including negative values, reaches this call.
            default:
                com.applovin.impl.fc.OooOoo0(this.flag, this.listener, this.ad);
                return;
        }
    }
}
