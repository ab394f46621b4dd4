// Stand-in for com.applovin.impl.ek (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ek {
    public static void OooO00o(com.applovin.impl.ek p0, com.applovin.impl.sl p1) { }
}
