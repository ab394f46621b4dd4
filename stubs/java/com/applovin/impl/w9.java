// Stand-in for com.applovin.impl.w9 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class w9 {
    public static void OooOO0O(com.applovin.impl.w9 p0) { }
    public static void OooO(com.applovin.impl.w9 p0) { }
    public static void OooO0oo(com.applovin.impl.w9 p0) { }
    public static void OooOO0(com.applovin.impl.w9 p0) { }
}
