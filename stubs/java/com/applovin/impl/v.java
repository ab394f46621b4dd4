// Stand-in for com.applovin.impl.v (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class v {
    public static void OooO00o(com.applovin.impl.v v, com.applovin.impl.v.b listener, String a, String b) { }
    public static class b {
    }
}
