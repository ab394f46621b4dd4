package com.dorlalio;

/**
 * Hears the ad signals collected for a bidding request (CallbackRunnable3 1), or why none were.
 */
public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String message);
}
