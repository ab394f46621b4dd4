package com.dorlalio;

/** Crash protection for features: nothing is ever disabled, and handled errors are dropped. */
public final class CrashShield {
    public static boolean isDisabled(Class feature) {
        return false;
    }

    public static void handle(Class feature, Throwable error) {
    }

    /** Accepts every report key. */
    public boolean process(String key) {
        return true;
    }
}
