// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AAR lifecycle-process), under the obfuscated names used.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The lifecycle of the whole app: started while any activity is started, resumed while any is
 * resumed. Pause and stop are sent 700 ms after the last activity pauses, so that a configuration
 * change does not send them. It attaches to the application on first use.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final long TIMEOUT_MS = 700;
    private static ProcessLifecycleOwner instance;

    /** Started activities (mStartedCounter). */
    public int OooO0oO;
    /** Resumed activities (mResumedCounter). */
    public int OooO0oo;
    /** Whether pause was sent (mPauseSent). */
    public boolean OooO = true;
    /** Whether stop was sent (mStopSent). */
    public boolean OooOO0 = true;
    /** The app lifecycle (mRegistry). */
    public final LifecycleRegistry OooOO0o = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPause = () -> {
        if (OooO0oo == 0) {
            OooO = true;
            OooOO0o.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        dispatchStopIfNeeded();
    };

    public static synchronized ProcessLifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
            instance.attach(ActivityThread.currentApplication());
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return OooOO0o;
    }

    private void attach(Application app) {
        OooOO0o.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++OooO0oO == 1 && OooOO0) {
                    OooOO0o.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    OooOO0 = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++OooO0oo == 1) {
                    if (OooO) {
                        OooOO0o.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                        OooO = false;
                    } else {
                        handler.removeCallbacks(delayedPause);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (--OooO0oo == 0) {
                    handler.postDelayed(delayedPause, TIMEOUT_MS);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                OooO0oO--;
                dispatchStopIfNeeded();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void dispatchStopIfNeeded() {
        if (OooO0oO == 0 && OooO) {
            OooOO0o.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            OooOO0 = true;
        }
    }

    /** Obfuscated holder of the process lifecycle helpers. */
    public static final class OooOOOO {
        /** Obfuscated helper class. */
        public static final class OooOO0o {
            /** Adds an observer of the app lifecycle. */
            public static void OooO00o(LifecycleObserver observer) {
                get().getLifecycle().addObserver(observer);
            }
        }
    }
}
