package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the app's snackbars. The snackbar queue (EventTracker) posts a bar to handler to show it
 * (what 0) or dismiss it (what 1, the event in arg1); trackerCallback is the bar's queue entry.
 */
public abstract class BaseTransientBar {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final BarCallback trackerCallback = new BarCallback(this);
    /** The window insets the bar keeps clear of, set by its inset listener. */
    public int bottomInset, leftInset, rightInset;

    /** Applies the insets to the bar's view margins; this base lays out no view, so none moves. */
    public void updateMargins() {
    }
}
