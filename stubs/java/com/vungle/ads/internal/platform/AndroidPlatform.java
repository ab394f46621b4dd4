// Stand-in for com.vungle.ads.internal.platform.AndroidPlatform (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.platform;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AndroidPlatform {
    public static void OooO0O0(com.vungle.ads.internal.platform.AndroidPlatform p0, Object p1) { }
    public static void OooO00o(com.vungle.ads.internal.platform.AndroidPlatform p0, Object p1) { }
}
