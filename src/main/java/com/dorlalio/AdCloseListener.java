package com.dorlalio;

/** Told how a full-screen ad ended: closed by the player, or failed to show. */
public interface AdCloseListener {
    void onAdClosed();

    void onAdError();
}
