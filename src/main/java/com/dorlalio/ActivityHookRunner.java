package com.dorlalio;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Starts metadata indexing of a resumed activity: records it (weakly) in ActivityHookCache.
 */
public final class ActivityHookRunner {
    public static void attach(Activity activity) {
        ActivityHookCache.cache.put(activity.hashCode(), new WeakReference<>(activity));
    }
}
