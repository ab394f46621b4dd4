// Stand-in for com.facebook.ads.AdListener (Facebook Audience Network SDK, an AAR).
package com.facebook.ads;

/** Events of an Audience Network ad. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
