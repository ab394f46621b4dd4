// Stand-in for com.facebook.OooO0oo (Facebook SDK AccessTokenManager.RefreshResult, obfuscated name).
package com.facebook;

/** The result of a token refresh: token, expiry and lifetime in seconds, graph domain, data access expiry. */
public final class OooO0oo {
    public int OooO00o;
    public int OooO0O0;
    public Object OooO0OO;
    public Object OooO0Oo;
    public Object OooO0o0;
}
