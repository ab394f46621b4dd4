/*
 * Receives Android activity lifecycle callbacks and routes each one by the mode fixed at
 * construction, so one class can serve as several independent listeners. Mode 0 forwards pauses
 * and resumes to the static currentSession tracker, or records a pending resume when there is
 * none. Mode 1 keeps the shared AppLifecycleState counters, current activity and appear time.
 * Around each resume and pause it sets up and tears down SessionTracker's accelerometer listener
 * and component sender, and it queues session tasks on AppLifecycleState.executor. Mode 2 posts
 * work on resume and when the billing proxy activity stops; any other mode enables a WebRtcSession
 * webcam on resume and disposes the session on stop.
 */
package com.dorlalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch that every callback takes; any value other than 0, 1 or 2 falls through
     * to the default WebRtcSession branch.
     */
    public final int mode;
    /**
     * Shared instance in mode 0, the currentSession-forwarding behaviour; modes 1, 2 and the
     * default branch need their own instances.
     */
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker(0);
    /**
     * Set by a mode-0 resume that finds no currentSession; nothing in this class clears it again.
     */
    public static boolean pendingResume;
    /**
     * Static, so every mode-0 instance forwards to the same tracker; while it is null, pauses do
     * nothing and resumes only set pendingResume.
     */
    public static EventTracker currentSession;

    public ActivityLifecycleTracker(int mode) {
        this.mode = mode;
    }

    private final void dispatchCreated(Activity activity, Bundle outState) {
    }

    private final void dispatchDestroyed(Activity activity) {
    }

    private final void dispatchStopped(Activity activity) {
    }

    private final void dispatchSaveState(Activity activity, Bundle outState) {
    }

    private final void dispatchStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle outState) {
        // Only mode 1 does real work on creation: it passes the callback name with APP_EVENTS and
        // AppLifecycleState.TAG to OooOo0 and queues a task; modes 0 and 2 only check the
        // argument.
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityCreated");
                // Handed to the executor so the callback returns without waiting for the task.
                AppLifecycleState.executor.execute(new com.facebook.appevents.OooO0OO(6));
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Only mode 1 acts on destruction, by dropping the activity from ActivityMatcher's map;
        // the other modes just check the argument.
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityDestroyed");
                SessionTracker sessionTracker = SessionTracker.INSTANCE;
                // Every CrashReporter-guarded block in this class follows one pattern: it is
                // skipped once isObjectCrashing flags the class or object, and any throwable goes
                // to handleThrowable instead of escaping the lifecycle callback.
                if (CrashReporter.isObjectCrashing(SessionTracker.class)) {
                    break;
                } else {
                    try {
                        // Entries are keyed by the activity's hashCode boxed as an Integer, so
                        // only an entry stored under that same key is removed; a missing key
                        // leaves the HashMap unchanged.
                        ActivityMatcher gameRequestBuilder = ActivityMatcher.getInstance();
                        if (!CrashReporter.isObjectCrashing(gameRequestBuilder)) {
                            try {
                                ((HashMap) gameRequestBuilder.activityMap).remove(Integer.valueOf(activity.hashCode()));
                            } catch (Throwable th2) {
                                CrashReporter.handleThrowable(gameRequestBuilder, th2);
                            }
                        }
                        break;
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(SessionTracker.class, th);
                        break;
                    }
                }
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                // The static is read once into a local, so the null check and the call use the
                // same tracker even if currentSession is reassigned in between.
                EventTracker componentProvider = currentSession;
                if (componentProvider != null) {
                    // The pause sends 2, and the matching resume branch sends 1.
                    componentProvider.flushAndSend(2);
                    break;
                }
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityPaused");
                AtomicInteger atomicInteger = AppLifecycleState.foregroundCount;
                // Clamps at zero, so a pause without a matching resume cannot leave a negative
                // count: 0 decremented to -1 is reset to 0.
                if (atomicInteger.decrementAndGet() < 0) {
                    atomicInteger.set(0);
                }
                // Cancels whatever task AppLifecycleState currently holds before this pause queues
                // its own SessionTimeTask.
                AppLifecycleState.cancelCurrentTask();
                // The timestamp is taken before the SessionTracker teardown, so the queued task
                // carries the moment of the pause rather than a later time.
                long currentTimeMillis = System.currentTimeMillis();
                String activityName = com.facebook.internal.OoooOo0.OooOOO0(activity);
                SessionTracker sessionTracker = SessionTracker.INSTANCE;
                if (!CrashReporter.isObjectCrashing(SessionTracker.class)) {
                    try {
                        // Teardown only runs while SessionTracker is enabled, which matches the
                        // condition for the setup in onActivityResumed.
                        if (SessionTracker.enabled.get()) {
                            ActivityMatcher.getInstance().removeActivity(activity);
                            UiComponentTreeSender uiComponentTreeSender = SessionTracker.componentSender;
                            if (uiComponentTreeSender != null && !CrashReporter.isObjectCrashing(uiComponentTreeSender)) {
                                try {
                                    // The timer is cancelled only while the sender still
                                    // references an activity; exceptions from the cancel are
                                    // ignored, and the field is set to null either way.
                                    if (uiComponentTreeSender.activityRef.get() != null) {
                                        try {
                                            Timer timer = uiComponentTreeSender.timer;
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            uiComponentTreeSender.timer = null;
                                        } catch (Exception unused) {
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashReporter.handleThrowable(uiComponentTreeSender, th);
                                }
                            }
                            SensorManager sensorManager = SessionTracker.sensorManager;
                            if (sensorManager != null) {
                                // Stops the accelerometer listener that onActivityResumed
                                // registered; the next enabled resume registers it again.
                                sensorManager.unregisterListener(SessionTracker.accelerometerListener);
                            }
                        }
                    } catch (Throwable th2) {
                        CrashReporter.handleThrowable(SessionTracker.class, th2);
                    }
                }
                // The task receives the pause time and the activity name and runs on the shared
                // executor.
                SessionTimeTask sessionTimeTask = new SessionTimeTask(currentTimeMillis, activityName, 0);
                AppLifecycleState.executor.execute(sessionTimeTask);
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // Stays null unless mode 0 found a currentSession, which is how a missing session is
        // detected below.
        UnitValue unitValue = null;
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                EventTracker componentProvider = currentSession;
                if (componentProvider != null) {
                    componentProvider.flushAndSend(1);
                    unitValue = UnitValue.INSTANCE;
                }
                if (unitValue == null) {
                    // There is no tracker yet, so the resume is recorded in pendingResume instead
                    // of being sent.
                    pendingResume = true;
                    break;
                }
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityResumed");
                // A WeakReference lets the shared state point at the current activity without
                // keeping a destroyed activity from being garbage collected.
                AppLifecycleState.currentActivity = new WeakReference<>(activity);
                // Paired with the clamped decrement in onActivityPaused.
                AppLifecycleState.foregroundCount.incrementAndGet();
                AppLifecycleState.cancelCurrentTask();
                long currentTimeMillis = System.currentTimeMillis();
                // The same timestamp is stored as the appear time and is later passed to
                // DeferredTask.
                AppLifecycleState.currentActivityAppearTime = currentTimeMillis;
                String activityName = com.facebook.internal.OoooOo0.OooOOO0(activity);
                SessionTracker sessionTracker = SessionTracker.INSTANCE;
                if (!CrashReporter.isObjectCrashing(SessionTracker.class)) {
                    try {
                        if (SessionTracker.enabled.get()) {
                            ActivityMatcher.getInstance().addActivity(activity);
                            Context applicationContext = activity.getApplicationContext();
                            String appId = com.facebook.OooOo.OooO0O0();
                            com.facebook.internal.Oooo000 appSettings = com.facebook.internal.Oooo0.OooO0O0(appId);
                            // Comparing with Boolean.TRUE treats missing settings (null) like a
                            // false OooO0oo flag, so only an explicit true starts the sensor
                            // setup.
                            boolean areEqual = Preconditions2.areEqual(appSettings == null ? null : Boolean.valueOf(appSettings.OooO0oo), Boolean.TRUE);
                            SessionTracker sessionTracker2 = SessionTracker.INSTANCE;
                            if (areEqual) {
                                // If the sensor service is unavailable, the whole sensor and
                                // sender setup is skipped.
                                SensorManager sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
                                if (sensorManager != null) {
                                    SessionTracker.sensorManager = sensorManager;
                                    // Type 1 is Sensor.TYPE_ACCELEROMETER.
                                    Sensor defaultSensor = sensorManager.getDefaultSensor(1);
                                    // Each resume creates a new sender for this activity and
                                    // stores it in SessionTracker.componentSender, where
                                    // onActivityPaused later finds it.
                                    UiComponentTreeSender uiComponentTreeSender = SessionTracker.componentSender = new UiComponentTreeSender(activity);
                                    AccelerometerListener accelerometerListener = SessionTracker.accelerometerListener;
                                    com.facebook.login.OooOOOO onShake = new com.facebook.login.OooOOOO(5, appSettings, appId);
                                    if (!CrashReporter.isObjectCrashing(accelerometerListener)) {
                                        try {
                                            // The shared accelerometer listener receives a new
                                            // callback on each resume, built from the current
                                            // settings and app id.
                                            accelerometerListener.listener = onShake;
                                        } catch (Throwable th) {
                                            CrashReporter.handleThrowable(accelerometerListener, th);
                                        }
                                    }
                                    // Delay value 2 is SensorManager.SENSOR_DELAY_UI.
                                    sensorManager.registerListener(accelerometerListener, defaultSensor, 2);
                                    if (appSettings != null && appSettings.OooO0oo) {
                                        uiComponentTreeSender.schedule();
                                    }
                                    CrashReporter.isObjectCrashing(sessionTracker2);
                                }
                            } else {
                                CrashReporter.isObjectCrashing(sessionTracker2);
                                CrashReporter.isObjectCrashing(sessionTracker2);
                            }
                        }
                    } catch (Throwable th4) {
                        CrashReporter.handleThrowable(SessionTracker.class, th4);
                    }
                }
                if (!CrashReporter.isObjectCrashing(ActivityHookManager.class)) {
                    try {
                        // Hooks are attached only when ActivityHookManager is enabled and the
                        // registry has at least one entry; the HashSet copy serves only that
                        // emptiness test.
                        if (ActivityHookManager.enabled) {
                            CopyOnWriteArraySet hooks = ActivityHookRegistry.hooks;
                            if (!new HashSet<>(ActivityHookRegistry.getEntries()).isEmpty()) {
                                HashMap cache = ActivityHookCache.cache;
                                ActivityHookRunner.attach(activity);
                            }
                        }
                    } catch (Exception unused) {
                    } catch (Throwable th5) {
                        // Reached only by throwables that are not Exceptions, because the
                        // preceding catch takes every Exception and ignores it.
                        CrashReporter.handleThrowable(ActivityHookManager.class, th5);
                    }
                }
                // These two calls run on every mode-1 resume, whether or not SessionTracker or the
                // hooks were active.
                ResumeHooks.onResumed(activity);
                ResumeInitializer.initialize();
                // The task receives the application context rather than the activity, together
                // with the resume time and the activity name.
                DeferredTask deferredTask = new DeferredTask(activity.getApplicationContext(), currentTimeMillis, activityName);
                AppLifecycleState.executor.execute(deferredTask);
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                try {
                    // Any exception while obtaining the executor or submitting the task is
                    // swallowed, so this branch cannot throw out of the callback.
                    com.facebook.OooOo.OooO0OO().execute(new com.facebook.appevents.OooO0OO(11));
                    break;
                } catch (Exception unused3) {
                    break;
                }
            default:
                // Acts only once WebRtcSession is ready: with a null WebRtcSession.activity any
                // resumed activity triggers it, otherwise only that exact activity does.
                if (WebRtcSession.ready) {
                    if (WebRtcSession.activity == null) {
                        if (CallManager.enabled && !WebRtcSession.initialized) {
                            CallManager.controller.postEnableWebcam(null, null);
                            // Nothing in this class resets initialized, so later resumes skip
                            // postEnableWebcam.
                            WebRtcSession.initialized = true;
                            break;
                        }
                    } else if (activity.equals(WebRtcSession.activity) && CallManager.enabled && !WebRtcSession.initialized) {
                        CallManager.controller.postEnableWebcam(null, null);
                        WebRtcSession.initialized = true;
                        break;
                    }
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Apart from the null checks, only mode 1 does anything here, passing the callback name to
        // OooOo0; the bundle itself is never written.
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                Preconditions2.checkNotNullParameter(outState, "outState");
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                Preconditions2.checkNotNullParameter(outState, "outState");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivitySaveInstanceState");
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                Preconditions2.checkNotNullParameter(outState, "outState");
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                // A plain static counter that is raised here and lowered at the end of
                // onActivityStopped; unlike foregroundCount, it is never clamped.
                AppLifecycleState.activityReferences++;
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityStarted");
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Preconditions2.checkNotNullParameter(activity, "activity");
                com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
                com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, AppLifecycleState.TAG, "onActivityStopped");
                com.facebook.Oooo00O appEventsState = com.facebook.appevents.OooO.OooO00o;
                if (!CrashReporter.isObjectCrashing(com.facebook.appevents.OooO.class)) {
                    try {
                        // The task is queued on the OooO0O0_2 executor before the reference count
                        // is lowered.
                        com.facebook.appevents.OooO.OooO0O0_2.execute(new com.facebook.appevents.OooO0OO(2));
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(com.facebook.appevents.OooO.class, th);
                    }
                }
                AppLifecycleState.activityReferences--;
                break;
            case 2:
                Preconditions2.checkNotNullParameter(activity, "activity");
                try {
                    // Acts only when BillingState.enabled is exactly TRUE (null counts as false)
                    // and the stopped activity's local class name is the billing library's
                    // ProxyBillingActivity; otherwise it returns without doing anything.
                    if (!Preconditions2.areEqual(BillingState.enabled, Boolean.TRUE) || !Preconditions2.areEqual(activity.getLocalClassName(), "com.android.billingclient.api.ProxyBillingActivity")) {
                        return;
                    }
                    com.facebook.OooOo.OooO0OO().execute(new com.facebook.appevents.OooO0OO(10));
                    break;
                } catch (Exception unused) {
                    break;
                }
            default:
                // Stopping the tracked activity, or any activity when none is tracked, disposes a
                // ready WebRtcSession.
                if (WebRtcSession.ready) {
                    if (WebRtcSession.activity == null) {
                        WebRtcSession.dispose();
                        break;
                    } else if (activity.equals(WebRtcSession.activity)) {
                        WebRtcSession.dispose();
                        break;
                    }
                }
                break;
        }
    }
}
