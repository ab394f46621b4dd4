// Stand-in for com.applovin.impl.bm (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class bm {
    public static void OooO0O0(com.applovin.impl.bm p0) { }
}
