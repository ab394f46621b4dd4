// Stand-in for com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken (Unity Ads SDK internals, an AAR).
package com.unity3d.ads.core.domain;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void OooO00o(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0, String p1) { }
}
