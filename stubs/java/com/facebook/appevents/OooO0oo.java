// Stand-in for com.facebook.appevents.OooO0oo (Facebook SDK AccessToken companion, obfuscated name).
package com.facebook.appevents;

import com.facebook.AccessToken;

/** The current access token: there is none here. */
public final class OooO0oo {
    /** The current token, or null. */
    public static AccessToken OooO0o0() {
        return null;
    }

    /** Whether a current, unexpired token exists: no. */
    public static boolean OooO0oO() {
        return false;
    }
}
