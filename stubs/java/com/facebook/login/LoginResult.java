// Stand-in for com.facebook.login.LoginResult (Facebook SDK, an AAR).
package com.facebook.login;

import com.facebook.AccessToken;
import java.util.Set;

/** A successful login: its token and granted and declined permissions. Never made here. */
public final class LoginResult {
    public final AccessToken OooO00o;
    public final Set<String> OooO0O0;
    public final Set<String> OooO0OO;

    public LoginResult(AccessToken accessToken, Set<String> granted, Set<String> declined) {
        this.OooO00o = accessToken;
        this.OooO0O0 = granted;
        this.OooO0OO = declined;
    }
}
