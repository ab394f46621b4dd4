package com.dorlalio;

/**
 * Called for each line of the HTTP client's network log; the lines are not kept here.
 */
public final class NetworkLogHook {
    public static void onLog() {
    }
}
