// Stand-in for com.applovin.impl.c0 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class c0 {
    public static void OooO00o(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) { }
    public static void OooO0O0(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity p2) { }
    public static void OooO0OO(com.applovin.impl.c0 p0, java.util.List p1, com.applovin.impl.sdk.j p2, com.applovin.impl.kb p3, com.applovin.impl.cc p4) { }
}
