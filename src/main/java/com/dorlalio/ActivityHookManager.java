package com.dorlalio;

/**
 * Switch of the app-event metadata indexing that watches resumed activities; off unless the app
 * settings turn it on.
 */
public final class ActivityHookManager {
    public static boolean enabled;
}
