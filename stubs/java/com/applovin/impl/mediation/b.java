// Stand-in for com.applovin.impl.mediation.b (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation;

public class b {
    public static void OooO00o(com.applovin.impl.mediation.b p0, com.applovin.impl.he p1) { }
}
