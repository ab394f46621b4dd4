// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** The configuration the SDK initialized with. */
public interface AppLovinSdkConfiguration {
}
