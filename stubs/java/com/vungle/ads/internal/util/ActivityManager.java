// Stand-in for com.vungle.ads.internal.util.ActivityManager (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.util;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ActivityManager {
    public static void OooO0O0(android.content.Context p0, com.vungle.ads.internal.util.ActivityManager p1) { }
}
