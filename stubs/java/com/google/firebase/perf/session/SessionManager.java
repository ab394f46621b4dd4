// Stand-in for com.google.firebase.perf.session.SessionManager (firebase-perf, an AAR), under the obfuscated name the project calls.
package com.google.firebase.perf.session;

import android.content.Context;

/** Keeps the current performance session; nothing is recorded. */
public class SessionManager {
    /** Starts collecting gauges for a session; a no-op here. */
    public static void OooO0O0(SessionManager manager, Context context, PerfSession session) {
    }
}
