package com.dorlalio;

/** Hears a deferred component become available. */
public interface StateObserver {
    void onStateChanged(ConfigUpdate provider);
}
