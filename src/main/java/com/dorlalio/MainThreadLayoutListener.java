/*
 * Global-layout listener that runs a layout task for an activity on the main thread.
 * onGlobalLayout and dispatchLayout both skip all work once CrashReporter has recorded this
 * listener, and both catch any Throwable and report it there instead of letting it reach the
 * caller.
 */
package com.dorlalio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A layout listener that runs its layout task on the main thread.
 */
public final class MainThreadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public static final HashMap<Activity,MainThreadLayoutListener> instances = new HashMap<>();

  public final WeakReference<Activity> activityRef;
  public final Handler mainHandler;
  public final AtomicBoolean layoutPending;

  /**
   * The activity is held weakly so this listener does not keep it alive, and the handler is bound
   * to the main looper whatever thread builds it.
   */
  public MainThreadLayoutListener(Activity activity) {
    activityRef = new WeakReference<>(activity);
    mainHandler = new Handler(Looper.getMainLooper());
    layoutPending = new AtomicBoolean(false);
  }

  @Override
  public final void onGlobalLayout() {
    if (!CrashReporter.isReported(this)) {
      try {
        dispatchLayout();
      } catch (Throwable t) {
        CrashReporter.reportCrash(this, t);
      }
    }
  }

  // Runs the layout task directly on the main thread, otherwise posts it there.
  public final void dispatchLayout() {
    if (!CrashReporter.isReported(this)) {
      try {
        Runnable layoutTask = new TaskDispatcher2(this, 29);

        // Already on the main thread, the task runs at once; posting would defer it to a later
        // loop pass.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
          layoutTask.run();
        } else {
          mainHandler.post(layoutTask);
        }
      } catch (Throwable t) {
        CrashReporter.reportCrash(this, t);
      }
    }
  }

}
