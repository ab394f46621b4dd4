// Stand-in for com.applovin.impl.fe (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class fe {
    public static Object OooO0o0(com.applovin.impl.fe p0, com.applovin.impl.tl p1) { return null; }
}
