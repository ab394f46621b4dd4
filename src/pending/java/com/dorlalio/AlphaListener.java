package com.dorlalio;

/**
 * A listener of a wheel: its scrolling and alpha fades. Listeners override the events they need,
 * under either name a caller uses.
 */
public interface AlphaListener {
    default void onScrollingStarted() {
        onShowBegin();
    }

    default void onScrollingFinished() {
        resetAlpha();
    }

    default void onShowBegin() {
        onAlphaStart();
    }

    default void resetAlpha() {
        onAlphaEnd();
    }

    default void onAlphaStart() {
    }

    default void onAlphaEnd() {
    }
}
