// Stand-in for com.vungle.ads.internal.network.TpatSender (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.network;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class TpatSender {
    public static void OooO00o(com.vungle.ads.internal.network.TpatSender p0, String p1) { }
    public static void OooO0O0(com.vungle.ads.internal.network.TpatSender p0, String p1, String p2) { }
}
