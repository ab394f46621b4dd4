// Stand-in for com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (Unity Ads SDK internals, an AAR).
package com.unity3d.services.ads.gmascar.managers;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BiddingBaseManager {
    public static void OooO00o(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, com.unity3d.services.ads.gmascar.models.BiddingSignals p1) { }
    public static void OooO0O0(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, String p1) { }
}
