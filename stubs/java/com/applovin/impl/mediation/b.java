// Stand-in for com.applovin.impl.mediation.b (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b {
    public static void OooO00o(com.applovin.impl.mediation.b p0, com.applovin.impl.he p1) { }
}
