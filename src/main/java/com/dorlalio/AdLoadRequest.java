package com.dorlalio;

/** An ad being loaded for an ads adapter: the ad's config (ConfigEntry), the ad, and the adapter's cache it goes into. */
public final class AdLoadRequest {
    public Object slot;
    public Object ad;
    public Object cache;
}
