// Stand-in for com.vungle.ads.internal.VungleInternal (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal;

public class VungleInternal {
    public static Object OooO00o(Object p0) { return null; }
}
