package com.dorlalio;

/**
 * Event tracking the first-time tutorial calls when it opens and on each resume; it records
 * nothing.
 */
public final class EventTrackerHelper {

    public static void update() {
    }
}
