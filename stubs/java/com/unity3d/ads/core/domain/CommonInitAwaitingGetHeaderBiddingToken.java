// Stand-in for com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void OooO00o(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0, String p1) { }
}
