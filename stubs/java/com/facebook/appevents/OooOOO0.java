// Stand-in for com.facebook.appevents.OooOOO0 (Facebook SDK AppEventsLogger, obfuscated name).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Logs app events: they are dropped here. */
public final class OooOOO0 {
    public OooOOO0(Context context, String applicationId) {
    }

    public OooOOO0(String activityName, String applicationId) {
    }

    /** Logs an event with parameters. */
    public void OooO00o(Bundle parameters, String eventName) {
    }

    /** Logs an event with parameters. */
    public void OooO0Oo(Bundle parameters, String eventName) {
    }

    /** Logs an event with parameters, implicitly. */
    public void OooO0o(Bundle parameters, String eventName) {
    }

    /** Logs an event with a value. */
    public void OooO0o0(String eventName, double value, Bundle parameters, boolean implicit, Object sessionId) {
    }
}
