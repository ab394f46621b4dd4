// Stand-in for com.facebook.internal.Oooo000 (Facebook SDK FetchedAppSettings, obfuscated name).
package com.facebook.internal;

/** The app's settings from the Graph API: never fetched here. */
public final class Oooo000 {
    /** Whether codeless event tracking is on. */
    public boolean OooO0oo;
    /** The session timeout in seconds. */
    public int OooO0O0 = 60;
}
