// Stand-in for com.vungle.ads.internal.util.ImageLoader (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.util;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ImageLoader {
    public static void OooO00o(String p0, com.vungle.ads.internal.util.ImageLoader p1, Object p2) { }
}
