package com.dorlalio;

/**
 * Event tracking the first-time tutorial calls when it opens and on each resume. Analytics drop
 * their events in this build, so there is nothing to record.
 */
public final class EventTrackerHelper {

    public static void update() {
    }
}
