// Stand-in for com.vungle.ads.internal.session.UnclosedAdDetector (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.session;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class UnclosedAdDetector {
    public static void OooO0OO(com.vungle.ads.internal.session.UnclosedAdDetector p0, String p1) { }
    public static Object OooO00o(com.vungle.ads.internal.session.UnclosedAdDetector p0) { return null; }
    public static void OooO0O0(com.vungle.ads.internal.session.UnclosedAdDetector p0) { }
}
