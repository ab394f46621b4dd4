package com.dorlalio;

/** Told when an ad wrapper's ad has loaded. */
public interface AdLoadedListener {
    void onAdLoaded();
}
