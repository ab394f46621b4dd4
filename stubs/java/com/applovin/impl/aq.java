// Stand-in for com.applovin.impl.aq (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class aq {
    public static Object OooOoo0(com.applovin.impl.aq p0, com.applovin.impl.tl p1) { return null; }
}
