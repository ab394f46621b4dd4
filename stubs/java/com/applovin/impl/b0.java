// Stand-in for com.applovin.impl.b0 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b0 {
    public static void OooO0OO(com.applovin.impl.b0 p0, com.applovin.impl.sdk.j p1, com.applovin.impl.z p2, com.applovin.impl.kb p3, com.applovin.impl.cc p4) { }
}
