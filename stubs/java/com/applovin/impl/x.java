// Stand-in for com.applovin.impl.x (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class x {
    public static void OooO0OO(com.applovin.impl.cc p0, com.applovin.impl.z p1, com.applovin.impl.a0 p2, com.applovin.impl.sdk.j p3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p4) { }
    public static void OooO0O0(com.applovin.impl.x p0, com.applovin.impl.sdk.j p1, com.applovin.impl.z p2, com.applovin.impl.a0 p3, com.applovin.impl.kb p4, com.applovin.impl.cc p5) { }
}
