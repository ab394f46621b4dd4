package com.dorlalio;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app-event lifecycle tracker's shared state: its single-thread executor, the count of resumed
 * activities, the current activity and the pending session task.
 */
public final class AppLifecycleState {
    public static final String TAG = "com.dorlalio.AppLifecycleState";
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final AtomicInteger foregroundCount = new AtomicInteger(0);
    public static ScheduledFuture currentTask;
    public static WeakReference<Activity> currentActivity;
    public static long currentActivityAppearTime;
    public static int activityReferences;

    /** Cancels the queued session-end task, if any. */
    public static void cancelCurrentTask() {
        ScheduledFuture task = currentTask;
        if (task != null) {
            task.cancel(false);
        }
        currentTask = null;
    }
}
