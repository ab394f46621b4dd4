// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

/** A loaded MAX ad. None is ever loaded here. */
public interface MaxAd {
    String getAdUnitId();

    MaxNativeAd getNativeAd();
}
