// Stand-in for com.applovin.impl.wq (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class wq {
    public static class a {
        public static void OooO0o0(com.applovin.impl.wq.a p0, Object p1, long p2) { }
    }
}
