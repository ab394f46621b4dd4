// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void OooO00o(com.vungle.ads.internal.load.DefaultAdLoader p0, Throwable p1, com.vungle.ads.internal.model.Placement p2) { }
    public static void OooO0O0(com.vungle.ads.internal.load.DefaultAdLoader p0, com.vungle.ads.internal.model.Placement p1, com.vungle.ads.internal.network.Response p2) { }
}
