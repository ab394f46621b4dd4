package com.dorlalio;

import android.util.Log;

/**
 * Context keys of the tracing code, system properties as settings, and log helpers.
 */
public final class ConfigReader {
    /** The context key under which the current span is stored. */
    public static final ArrayInitializer callbackKey = new ArrayInitializer("opentelemetry-trace-span-key", 1);
    public static final ArrayInitializer PARAM_BAG_KEY = callbackKey;

    public static String getProperty(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }

    public static void logError(String tag) {
        Log.e(tag, "Background execution failure.");
    }

    public static void logWarning(String tag, String format, Integer value) {
        Log.w(tag, String.format(format, value));
    }
}
