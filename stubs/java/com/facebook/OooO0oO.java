// Stand-in for com.facebook.OooO0oO (Facebook SDK, the state of one token refresh, obfuscated name).
package com.facebook;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** The state captured for one access token refresh; there are no refreshes here. */
public final class OooO0oO {
    public OooO0oo OooO00o;
    public AccessToken OooO0O0;
    public AtomicBoolean OooO0OO;
    public Set OooO0Oo;
    public Set OooO0o0;
    public Set OooO0o;
    public OooO OooO0oO;
}
