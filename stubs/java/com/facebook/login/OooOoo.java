// Stand-in for com.facebook.login.OooOoo (Facebook SDK LoginResult, obfuscated name).
package com.facebook.login;

import com.facebook.AccessToken;
import java.util.Set;

/** A successful login: its token and the declined permissions. Never made here. */
public final class OooOoo {
    public final AccessToken OooO00o;
    public final Set<String> OooO0Oo;

    public OooOoo(AccessToken accessToken, Set<String> declined) {
        this.OooO00o = accessToken;
        this.OooO0Oo = declined;
    }
}
