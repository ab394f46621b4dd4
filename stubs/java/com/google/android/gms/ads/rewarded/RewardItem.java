// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads, an AAR).
package com.google.android.gms.ads.rewarded;

/** The reward of a watched rewarded ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
