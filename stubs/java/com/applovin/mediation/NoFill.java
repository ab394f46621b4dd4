// Part of the AppLovin MAX stand-in: the error every load reports.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The "no fill" error that every MAX load reports here, and the main-looper poster. */
public final class NoFill implements MaxError {
    public static final NoFill INSTANCE = new NoFill();

    private NoFill() {
    }

    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    /** Runs the callback on the main looper, as MAX does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
