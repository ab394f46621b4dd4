// Stand-in for com.facebook.login.LoginResult (Facebook SDK, an AAR).
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful login and its token. Never made here, since login always cancels. */
public final class LoginResult {
    public final AccessToken OooO00o;

    public LoginResult(AccessToken accessToken) {
        this.OooO00o = accessToken;
    }
}
