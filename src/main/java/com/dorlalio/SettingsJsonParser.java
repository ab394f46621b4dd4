package com.dorlalio;

/** Parses settings JSON; timeSource stamps their expiry. */
public final class SettingsJsonParser {
    public final SettingsParser timeSource = new SettingsParser(0);
}
