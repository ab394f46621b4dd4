// Stand-in for com.applovin.impl.yl (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class yl {
    public static void OooO00o(com.applovin.impl.yl p0, Thread p1, long p2) { }
}
