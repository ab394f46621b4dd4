// Stand-in for com.vungle.ads.internal.VungleInternal (Vungle SDK internals, an AAR).
package com.vungle.ads.internal;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class VungleInternal {
    public static Object OooO00o(Object p0) { return null; }
}
