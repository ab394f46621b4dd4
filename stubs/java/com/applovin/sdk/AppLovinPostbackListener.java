// Stand-in for com.applovin.sdk.AppLovinPostbackListener (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** Told how a postback request ended; no postback is sent here. */
public interface AppLovinPostbackListener {
}
