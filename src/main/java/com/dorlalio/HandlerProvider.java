/*
 * Hands out one main-looper Handler, created on the first request and shared after that.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler. */
public final class HandlerProvider {
    private static Handler handler;

    /**
     * Synchronized so that two first calls at once still build only one handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
