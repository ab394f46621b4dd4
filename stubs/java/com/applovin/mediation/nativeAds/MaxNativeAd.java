// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (AppLovin MAX SDK, an AAR).
package com.applovin.mediation.nativeAds;

/** The assets of a native MAX ad. */
public class MaxNativeAd {
    public boolean isExpired() {
        return false;
    }
}
