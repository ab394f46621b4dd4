// Stand-in for com.applovin.impl.mediation.e (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class e {
    public static void OooO00o(com.applovin.impl.fi p0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus p1, String p2) { }
}
