// Stand-in for com.safedk.android.utils.Logger (SafeDK instrumentation, not a public artifact).
package com.safedk.android.utils;

/** SafeDK's trace log: its lines are dropped. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
