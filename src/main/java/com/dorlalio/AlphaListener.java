package com.dorlalio;

/**
 * Hears a wheel start and finish scrolling.
 */
public interface AlphaListener {
    void onScrollingStarted();

    void onScrollFinished();
}
