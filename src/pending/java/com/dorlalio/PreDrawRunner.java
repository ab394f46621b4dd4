/*
 * Runs two tasks on the main thread just before a view's next draw, then stops listening. The view
 * is held in an AtomicReference, and onPreDraw takes it and clears it in one step, so the work
 * runs at most once even if another pre-draw arrives before the listener is removed.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference viewRef;
    public final Runnable firstTask;
    public final Runnable secondTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PreDrawRunner(View view, ViewReadyCallback firstTask, ViewReadyCallback secondTask) {
        viewRef = new AtomicReference<>(view);
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }

    @Override
    public final boolean onPreDraw() {
        View target = (View) viewRef.getAndSet(null);
        if (target == null) {
            return true;
        } else {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
            // secondTask goes to the front of the queue, so it runs before firstTask even though
            // it is posted second.
            handler.post(firstTask);
            handler.postAtFrontOfQueue(secondTask);
            // Returning true lets the current frame draw.
            return true;
        }
    }
}
