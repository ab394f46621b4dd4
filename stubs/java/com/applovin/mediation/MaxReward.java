// Stand-in for com.applovin.mediation.MaxReward (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** The reward of a rewarded ad. */
public interface MaxReward {
    String getLabel();

    int getAmount();
}
