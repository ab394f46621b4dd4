// Stand-in for com.applovin.impl.h4 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class h4 {
    public static void OooO00o(com.applovin.impl.h4 p0, com.applovin.impl.h4.a p1) { }
    public static void OooO0Oo(com.applovin.impl.h4 p0, com.applovin.impl.h4.b p1, com.applovin.impl.h4.a p2) { }
    public static class a {
    }
    public interface b {
        void a(com.applovin.impl.h4.a value);
    }
}
