package com.dorlalio;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps code that crashed from running again: once a class (or object) has reported a crash, its
 * guarded calls are skipped for the rest of the process. Reports are only logged.
 */
public final class ErrorReporter {
    public static final String TAG = "ErrorReporter";
    public static final Set<Object> reported = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isReported(Object owner) {
        return reported.contains(owner);
    }

    public static void reportCrash(Object owner, Throwable error) {
        reported.add(owner);
        Log.w(TAG, "Crash in " + owner, error);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }
}
