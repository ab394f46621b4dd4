/*
 * Lifecycle callbacks for the application; only onActivityStopped does anything, and the other six
 * callbacks are empty. On each stop it gets the power manager from the stopped activity. It then
 * builds an OooO0O0 task from itself, that activity and the manager with kind 20, and runs it at
 * once on the calling thread.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import android.app.Application;

/**
 * Watches the app's activities; when one stops it runs the ad refresh check (OooO0O0 kind 20) with
 * the activity and the power manager.
 */
public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {
    /**
     * The Application given to the constructor, held as an Object.
     */
    public final Object preferenceManager;

    public ActivityLifecycleTracker2(Application preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // run() is called directly rather than posted, so the task finishes inside
        // onActivityStopped, on the thread that delivers lifecycle callbacks.
        new com.facebook.login.OooO0O0(this, activity, powerManager, 20).run();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
