// Stand-in for com.facebook.login.OooOo0o (Facebook SDK LoginLogger, obfuscated name).
package com.facebook.login;

import com.facebook.appevents.OooOOO0;

/** Logs login events: dropped here. */
public final class OooOo0o {
    public final OooOOO0 OooO0O0;

    public OooOo0o(OooOOO0 logger) {
        this.OooO0O0 = logger;
    }
}
