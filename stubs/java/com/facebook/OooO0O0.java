// Stand-in for com.facebook.OooO0O0 (Facebook SDK companion objects merged under one obfuscated name).
package com.facebook;

import com.facebook.appevents.OooOO0o;

/** Static helpers of the SDK: the flush behavior, "me" requests, logging, the token manager. */
public final class OooO0O0 {
    public final int kind;

    public OooO0O0(int kind) {
        this.kind = kind;
    }

    /** How app events are flushed. */
    public static OooOO0o OooOO0o() {
        return OooOO0o.AUTO;
    }

    /** A request for the user's own profile ("me"). */
    public static Oooo00o OooOo(AccessToken accessToken, Object callback) {
        return new Oooo00o(accessToken, "me", callback);
    }

    /** Logs a line for a behavior: dropped. */
    public static void OooOo0(Oooo0o behavior, String tag, String message) {
    }

    /** The access token manager. */
    public OooO OooOOOo() {
        return OooO.INSTANCE;
    }
}
