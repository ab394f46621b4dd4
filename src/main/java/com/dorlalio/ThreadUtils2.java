package com.dorlalio;

import android.os.Looper;

/**
 * Thread checks of the image loader's connectivity and lifecycle code.
 */
public final class ThreadUtils2 {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
