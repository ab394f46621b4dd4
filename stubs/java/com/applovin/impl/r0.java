// Stand-in for com.applovin.impl.r0 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class r0 {
    public static void o000oOoO(com.applovin.impl.s0.a p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void OoooO0O(com.applovin.impl.s0.a p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void OooOO0(com.applovin.impl.s0.a p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void OoooO(com.applovin.impl.s0.a p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void Oooo0o(com.applovin.impl.s0.a p0, com.applovin.impl.mc p1, com.applovin.impl.td p2, com.applovin.impl.s0 p3) { }
    public static void OooOOo(com.applovin.impl.s0.a p0, com.applovin.impl.mc p1, com.applovin.impl.td p2, com.applovin.impl.s0 p3) { }
    public static void OooOoO(com.applovin.impl.s0.a p0, com.applovin.impl.mc p1, com.applovin.impl.td p2, com.applovin.impl.s0 p3) { }
    public static void OoooOoO(com.applovin.impl.s0.a p0, Object p1, long p2, com.applovin.impl.s0 p3) { }
    public static void OooO0OO(com.applovin.impl.s0.a p0, int p1, int p2, com.applovin.impl.s0 p3) { }
    public static void Oooo0(com.applovin.impl.r0 p0) { }
    public static void Oooo000(com.applovin.impl.s0.a p0, com.applovin.impl.po p1, com.applovin.impl.to p2, com.applovin.impl.s0 p3) { }
}
