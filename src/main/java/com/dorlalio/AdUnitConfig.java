package com.dorlalio;

/** An ad unit's configuration: its id. */
public final class AdUnitConfig {
    public final String adUnitId;

    public AdUnitConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
