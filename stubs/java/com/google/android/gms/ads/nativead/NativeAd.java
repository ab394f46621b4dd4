// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, an AAR).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/** A loaded native ad; none is ever delivered here, since no ad fills. */
public abstract class NativeAd {
    public abstract void destroy();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    /** Hears a native ad load. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
