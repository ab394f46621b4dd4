package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the video call posts its room events to. */
public final class MainThread {
    private static Handler handler;

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
