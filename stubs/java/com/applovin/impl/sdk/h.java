// Stand-in for com.applovin.impl.sdk.h (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class h {
    public static void OooO00o(com.applovin.impl.sdk.h.a p0, int p1) { }
    public static class a {
    }
}
