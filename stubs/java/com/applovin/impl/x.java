// Stand-in for com.applovin.impl.x (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class x {
    public static void OooO0OO(com.applovin.impl.cc p0, com.applovin.impl.z p1, com.applovin.impl.a0 p2, com.applovin.impl.sdk.j p3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p4) { }
    public static void OooO0O0(com.applovin.impl.x p0, com.applovin.impl.sdk.j p1, com.applovin.impl.z p2, com.applovin.impl.a0 p3, com.applovin.impl.kb p4, com.applovin.impl.cc p5) { }
}
