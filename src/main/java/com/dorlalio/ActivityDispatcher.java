package com.dorlalio;

import android.app.Activity;

/**
 * Hands an activity to its callback on the thread LoginMessageTask 28 runs on.
 */
public final class ActivityDispatcher {
    public final Callback callback;

    public ActivityDispatcher(Callback callback) {
        this.callback = callback;
    }

    /** Hears the activity. */
    public interface Callback {
        void onActivity(Activity activity);
    }
}
