// Stand-in for com.vungle.ads.internal.util.ActivityManager (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.util;

public class ActivityManager {
    public static void OooO0O0(android.content.Context p0, com.vungle.ads.internal.util.ActivityManager p1) { }
}
