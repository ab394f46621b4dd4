// Stand-in for com.vungle.ads.internal.VungleInitializer (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void OooO00o(com.vungle.ads.internal.VungleInitializer p0, com.vungle.ads.VungleError p1) { }
}
