// Stand-in for com.vungle.ads.internal.network.TpatSender (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void OooO00o(com.vungle.ads.internal.network.TpatSender p0, String p1) { }
    public static void OooO0O0(com.vungle.ads.internal.network.TpatSender p0, String p1, String p2) { }
}
