// Stand-in for com.applovin.impl.mediation.ads.MaxAdViewImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MaxAdViewImpl {
    public static void OooO0Oo(com.applovin.impl.mediation.ads.MaxAdViewImpl p0) { }
    public static void OooO0OO(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a.a_2 p1, com.applovin.impl.mediation.d.b p2) { }
}
