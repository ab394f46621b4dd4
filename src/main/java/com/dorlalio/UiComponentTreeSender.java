/*
 * Sends an activity's UI component tree on a repeating timer and processes the reply. schedule
 * starts a Timer that calls sendTree at once and every second after, and sendTree hands a
 * CenterRunnable with a CountdownHolder to an executor. handleTreeResponse records the tree key
 * when the reply says success and updates SessionTracker's indexing flag when the reply carries
 * it. Both sendTree and handleTreeResponse return early while CrashReporter.isReported is true for
 * this instance, and pass any throwable to CrashReporter.reportCrash.
 */
package com.dorlalio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiComponentTreeSender {
    public static final String CLASS_TAG;
    public Timer timer;
    /**
     * Starts null and is set only after a successful reply, to the key passed with that reply.
     */
    public String lastTreeKey;
    /**
     * Held weakly, so this sender does not keep the activity from being garbage collected.
     */
    public final WeakReference activityRef;
    public final Handler mainHandler;

    static {
        final String canonicalName = UiComponentTreeSender.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; the empty-string fallback
        // keeps CLASS_TAG non-null.
        CLASS_TAG = (canonicalName == null) ? "" : canonicalName;
    }


    public UiComponentTreeSender(final Activity activity) {
        Preconditions2.checkNotNull(activity, "activity");
        this.activityRef = new WeakReference(activity);
        this.lastTreeKey = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String getClassName() {
        if (CrashReporter.isReported(UiComponentTreeSender.class)) {
            return null;
        } else {
            try {
                return UiComponentTreeSender.CLASS_TAG;
            } catch (final Throwable t) {
                CrashReporter.reportCrash((Object) UiComponentTreeSender.class, t);
            }

            return null;
        }
    }

    public final void handleTreeResponse(final com.facebook.Oooo00o response, final String treeKey) {
        if (CrashReporter.isReported((Object) this)) {
            return;
        }
        if (response == null) {
            return;
        }

        try {
            final com.facebook.Oooo0OO responseObj = response.OooO0OO();

            try {
                final JSONObject obj = responseObj.OooO0OO;
                if (obj != null) {
                    // optString turns a JSON boolean into text, so both the string "true" and the
                    // boolean true count as success.
                    if (Preconditions2.areEqual("true", obj.optString("success"))) {
                        com.facebook.OooO0O0.OooOo0(com.facebook.Oooo0o.APP_EVENTS, UiComponentTreeSender.CLASS_TAG, "Successfully send UI component tree to server");
                        this.lastTreeKey = treeKey;
                    }

                    if (obj.has("is_app_indexing_enabled")) {
                        // getBoolean throws JSONException when the value is neither a boolean nor
                        // a boolean string; the inner catch then drops it and the flag is left as
                        // it was.
                        final boolean status = obj.getBoolean("is_app_indexing_enabled");
                        if (!CrashReporter.isReported(SessionTracker.class)) {
                            try {
                                SessionTracker.indexingEnabled.set(status);
                            } catch (final Throwable t) {
                                CrashReporter.reportCrash((Object) SessionTracker.class, t);
                            }
                        }
                    }
                } else {
                    // A reply without a JSON body is treated as an error, and the response's error
                    // object is logged with this prefix.
                    Preconditions2.logWithPrefix(responseObj.OooO0Oo, "Error sending UI component tree to Facebook: ");
                }
            } catch (final JSONException e) {
            }
        } catch (final Throwable t) {
            CrashReporter.reportCrash((Object) this, t);
        }
    }

    public final void sendTree() {
        if (CrashReporter.isReported((Object) this)) {
            return;
        }
        try {
            final CountdownHolder tree = new CountdownHolder(this, 6);

            try {
                // A RejectedExecutionException from the executor is ignored, so that tick sends
                // nothing and the next timer tick tries again.
                com.facebook.OooOo.OooO0OO().execute(new CenterRunnable(16, this, tree));
            } catch (final RejectedExecutionException rejectedExecutionException) {
            }

        } catch (final Throwable t) {
            CrashReporter.reportCrash((Object) this, t);
        }
    }

    /** Sends the activity's UI tree now and then every second until the timer is cancelled. */
    public final void schedule() {
        // timer is replaced on each call; only the most recent Timer remains reachable through
        // this field for cancelling.
        timer = new Timer();
        // Initial delay 0 and period 1000 ms; TimerTask runs on the Timer's own background thread,
        // so sendTree is called off the main thread.
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                sendTree();
            }
        }, 0, 1000);
    }
}
