/*
 * Turns settings JSON into a snapshot that holds only its expiry time in milliseconds.
 */
package com.dorlalio;

import org.json.JSONObject;

/** Reads crash-reporting settings JSON into a snapshot. */
public class SettingsParser {
    public final int kind;

    public SettingsParser(int kind) {
        this.kind = kind;
    }

    public SettingsSnapshot parse(SettingsParser clock, JSONObject json) {
        // An explicit expires_at wins; otherwise it is now plus cache_duration seconds, 3600 by
        // default, e.g. a cache_duration of 60 gives now + 60000 ms.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + 1000L * json.optInt("cache_duration", 3600);
        return new SettingsSnapshot(expiresAt);
    }
}
