package com.dorlalio;

/** Cached crash-reporting settings under the component's file store. */
public final class SettingsCache {
    public final CallbackHolder store;

    public SettingsCache(CallbackHolder store) {
        this.store = store;
    }
}
