// Stand-in for com.applovin.impl.x1 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class x1 {
    public static void OooO00o(com.applovin.impl.x1 p0, boolean p1, Runnable p2) { }
}
