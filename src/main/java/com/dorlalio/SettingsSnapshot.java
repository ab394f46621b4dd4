package com.dorlalio;

/** Parsed settings: when they expire. */
public final class SettingsSnapshot {
    public final long expiresAtMillis;

    public SettingsSnapshot(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
