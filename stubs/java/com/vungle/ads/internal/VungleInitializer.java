// Stand-in for com.vungle.ads.internal.VungleInitializer (Vungle SDK internals, an AAR).
package com.vungle.ads.internal;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class VungleInitializer {
    public static void OooO00o(com.vungle.ads.internal.VungleInitializer p0, com.vungle.ads.VungleError p1) { }
}
