// Stand-in for com.facebook.OooO (Facebook SDK AccessTokenManager, obfuscated name).
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the current access token: none, since login always cancels. */
public final class OooO {
    static final OooO INSTANCE = new OooO();
    /** Its companion. */
    public static final OooO0O0 OooO0o = new OooO0O0(0);

    public final AtomicBoolean OooO0Oo = new AtomicBoolean(false);
    /** The current token. */
    public AccessToken OooO0OO;

    /** Sets the current token. */
    public void OooO0OO(AccessToken token, boolean save) {
        this.OooO0OO = token;
    }
}
