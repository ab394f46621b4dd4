/*
 * Reads once, in the constructor, whether crash data collection is on, from the crashlytics shared
 * preferences file. A missing key leaves the flag null, and isEnabled counts null as on.
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Whether crash data collection is on: a stored preference, else the default (on). enabledTask
 * completes once collection is on.
 */
public final class CrashlyticsPrefs {
    public final SharedPreferences sharedPreferences;
    public final Object taskLock = new Object();
    public TaskCompletionSource enabledTask = new TaskCompletionSource();
    public boolean taskCompleted;
    public boolean fromManifest;
    /**
     * Null means there is no stored choice. The contains check comes first, so the true default
     * passed to getBoolean never applies to a missing key.
     */
    public Boolean crashlyticsEnabled;

    public CrashlyticsPrefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            crashlyticsEnabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    /**
     * For example, no stored key gives null and so true, a stored true gives true and a stored
     * false gives false.
     */
    public synchronized boolean isEnabled() {
        return crashlyticsEnabled == null || crashlyticsEnabled;
    }
}
