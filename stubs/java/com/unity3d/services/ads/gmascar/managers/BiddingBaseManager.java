// Stand-in for com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void OooO00o(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, com.unity3d.services.ads.gmascar.models.BiddingSignals p1) { }
    public static void OooO0O0(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, String p1) { }
}
