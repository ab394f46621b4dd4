/*
 * Static wrappers for two Android calls: one creates a DelegateLastClassLoader over the given path
 * with the given parent, and the other lets an activity show over the lock screen.
 */
package com.dorlalio;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowHelper {
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader,
            String string) {
        return new DelegateLastClassLoader(string, classLoader);
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void noOp() {

    }
}
