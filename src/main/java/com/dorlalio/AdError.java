package com.dorlalio;

/** The error an ad wrapper hands its error handler when asked to show an ad that has not loaded. */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public static AdError create(ConfigEntry config) {
        return new AdError("No ad loaded for ad unit " + config.url);
    }
}
