// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1 (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void OooO00o(com.vungle.ads.internal.load.DefaultAdLoader p0, Throwable p1, com.vungle.ads.internal.model.Placement p2) { }
    public static void OooO0O0(com.vungle.ads.internal.load.DefaultAdLoader p0, com.vungle.ads.internal.model.Placement p1, com.vungle.ads.internal.network.Response p2) { }
}
