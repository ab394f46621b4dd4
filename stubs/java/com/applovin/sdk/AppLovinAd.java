// Stand-in for com.applovin.sdk.AppLovinAd (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** An AppLovin ad. None is ever loaded here. */
public interface AppLovinAd {
}
