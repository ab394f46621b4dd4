// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK, an AAR).
package com.applovin.sdk;

/** The AppLovin SDK. */
public final class AppLovinSdk {
    private AppLovinSdk() {
    }

    /** Told when the SDK has initialized. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
