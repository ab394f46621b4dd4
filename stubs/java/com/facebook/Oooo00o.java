// Stand-in for com.facebook.Oooo00o (Facebook SDK GraphRequest, obfuscated name).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * A Graph API request. There is no Graph API here: a request is answered, on the main looper,
 * with an error reply (no token), and run synchronously it gives the same reply.
 */
public class Oooo00o {
    public static final String OooOO0 = "v16.0";
    public static final Object OooOO0o = new Object();

    public final AccessToken OooO00o;
    public final String OooO0O0;
    public final Object OooO0OO;
    public Bundle OooO0Oo = new Bundle();

    public Oooo00o(AccessToken accessToken, String graphPath, Object callback) {
        this.OooO00o = accessToken;
        this.OooO0O0 = graphPath;
        this.OooO0OO = callback;
    }

    /** Runs the request at once and returns its reply. */
    public Oooo0OO OooO0OO() {
        FacebookRequestError error = new FacebookRequestError(190, "OAuthException", "No access token");
        return new Oooo0OO(this, null, null, error);
    }

    /** Runs the request in the background; the callback gets the reply on the main looper. */
    public void OooO0Oo() {
        if (OooO0OO instanceof OooOoo0) {
            OooOoo0 callback = (OooOoo0) OooO0OO;
            new Handler(Looper.getMainLooper()).post(() -> callback.OooO00o(OooO0OO()));
        }
    }
}
