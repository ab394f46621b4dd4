// Stand-in for com.facebook.internal.Oooo0 (Facebook SDK FetchedAppSettingsManager, obfuscated name).
package com.facebook.internal;

/** Hands out the app's fetched settings: there are none here, so callers use their defaults. */
public final class Oooo0 {
    public static final Oooo0 OooO00o = new Oooo0();

    /** The settings fetched for an app id, or null. */
    public static Oooo000 OooO0O0(String applicationId) {
        return null;
    }
}
