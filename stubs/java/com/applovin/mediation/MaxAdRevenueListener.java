// Stand-in for com.applovin.mediation.MaxAdRevenueListener (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** Told the revenue of a shown MAX ad. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
