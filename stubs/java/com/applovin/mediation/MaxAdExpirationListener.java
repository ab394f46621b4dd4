// Stand-in for com.applovin.mediation.MaxAdExpirationListener (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** Told when an expired MAX ad was reloaded. */
public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
