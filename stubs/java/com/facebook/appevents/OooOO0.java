// Stand-in for com.facebook.appevents.OooOO0 (Facebook SDK AppEventStore, obfuscated name).
package com.facebook.appevents;

/** Persists app events: they are dropped here. */
public final class OooOO0 {
    public static void OooO0oO(OooO0O0 accessTokenAppId, OooOo0o appEvents) {
    }
}
