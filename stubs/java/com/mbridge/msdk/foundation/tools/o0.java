// Stand-in for com.mbridge.msdk.foundation.tools.o0 (Mintegral SDK internals, an AAR).
package com.mbridge.msdk.foundation.tools;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class o0 {
    public static void b(String p0, String p1) { }
    public static void a(String p0, String p1) { }
}
