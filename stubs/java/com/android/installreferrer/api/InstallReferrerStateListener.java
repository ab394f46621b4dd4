// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (installreferrer, an AAR).
package com.android.installreferrer.api;

/** Hears the install-referrer connection set up or fail. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
