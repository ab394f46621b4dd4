// Stand-in for com.applovin.impl.mediation.g (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation;

public class g {
    public static Object c(com.applovin.impl.mediation.g p0) { return null; }
    public static void OooO0oO(com.applovin.impl.mediation.g p0) { }
}
