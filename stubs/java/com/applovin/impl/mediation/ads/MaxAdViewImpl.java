// Stand-in for com.applovin.impl.mediation.ads.MaxAdViewImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void OooO0Oo(com.applovin.impl.mediation.ads.MaxAdViewImpl p0) { }
    public static void OooO0OO(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a.a_2 p1, com.applovin.impl.mediation.d.b p2) { }
}
