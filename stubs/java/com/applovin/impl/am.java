// Stand-in for com.applovin.impl.am (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class am {
    public static void OooO0O0(com.applovin.impl.am p0, com.applovin.impl.oe p1) { }
}
