// Stand-in for com.vungle.ads.internal.platform.AndroidPlatform (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void OooO0O0(com.vungle.ads.internal.platform.AndroidPlatform p0, Object p1) { }
    public static void OooO00o(com.vungle.ads.internal.platform.AndroidPlatform p0, Object p1) { }
}
