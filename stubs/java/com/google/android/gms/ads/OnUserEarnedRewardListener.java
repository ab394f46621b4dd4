// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (play-services-ads, an AAR).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Hears the reward of a watched rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
