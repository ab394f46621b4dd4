// Stand-in for com.applovin.impl.z6 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class z6 {
    public static class a {
        public static void OooO00o(com.applovin.impl.z6.a p0, com.applovin.impl.z6 p1, int p2) { }
    }
}
