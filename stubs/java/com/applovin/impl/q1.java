// Stand-in for com.applovin.impl.q1 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class q1 {
    public static class a {
        public static void OooO0o0(com.applovin.impl.q1.a p0, boolean p1) { }
    }
}
