package com.dorlalio;

/**
 * The in-app-purchase auto-logging step of an activity resume; purchases are not logged here, so
 * there is nothing to start.
 */
public final class ResumeInitializer {
    public static void initialize() {
    }
}
