// Stand-in for com.applovin.impl.xe (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class xe {
    public static Object OooO0O0(Long p0, Long p1) { return null; }
}
