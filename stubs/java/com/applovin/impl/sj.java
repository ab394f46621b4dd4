// Stand-in for com.applovin.impl.sj (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class sj {
    public static com.applovin.impl.sj a(String p0, long p1) { return null; }
}
