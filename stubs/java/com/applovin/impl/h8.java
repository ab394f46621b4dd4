// Stand-in for com.applovin.impl.h8 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class h8 {
    public static void OooO00o(com.applovin.impl.h8 p0, com.applovin.impl.sl p1) { }
}
