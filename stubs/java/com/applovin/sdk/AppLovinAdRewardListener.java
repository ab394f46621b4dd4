// Stand-in for com.applovin.sdk.AppLovinAdRewardListener (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** Told how the reward of a rewarded ad was verified; ads never fill here, so it is never told. */
public interface AppLovinAdRewardListener {
}
