// Stand-in for com.applovin.impl.rk (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class rk {
    public static void OooO00o(com.applovin.impl.rk p0) { }
}
