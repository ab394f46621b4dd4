// Stand-in for com.applovin.impl.c0 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class c0 {
    public static void OooO00o(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) { }
    public static void OooO0O0(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity p2) { }
}
