package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread through its looper.
 */
public final class UiScheduler {
    Handler handler;

    public synchronized void post(Runnable work) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(work);
    }
}
