// Stand-in for com.applovin.impl.mediation.e (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation;

public class e {
    public static void OooO00o(com.applovin.impl.fi p0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus p1, String p2) { }
}
