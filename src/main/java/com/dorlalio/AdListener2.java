/*
 * Callbacks reporting an ad's load, failure, open, click and close events.
 */
package com.dorlalio;

public interface AdListener2 {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String message);

    void onAdLoaded();

    void onAdOpened();
}
