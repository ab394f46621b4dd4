// Stand-in for com.applovin.mediation.MaxRewardedAdListener (AppLovin MAX SDK, an AAR).
package com.applovin.mediation;

/** Events of a rewarded MAX ad, with the reward. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
