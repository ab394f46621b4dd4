// Stand-in for com.applovin.sdk.AppLovinAdLoadListener (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** Told how an AppLovin ad load ended. */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
