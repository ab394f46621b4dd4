// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin SDK, an AAR).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/** SDK helpers. */
public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
