// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, an AAR), under the obfuscated names the project calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Analytics entry point; events are dropped. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Logs an event (its parameters and name); nothing is kept. */
    public void OooO00o(Bundle params, String name) {
    }
}
