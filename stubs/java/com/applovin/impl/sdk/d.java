// Stand-in for com.applovin.impl.sdk.d (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class d {
    public static void OooO0O0(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.d.a p1, com.applovin.impl.sdk.c.a p2, com.applovin.impl.h0 p3, com.applovin.impl.sdk.ad.b p4, String p5) { }
    public static void OooO0Oo(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.c.a p1) { }
    public interface a {
        default void a(com.applovin.impl.sdk.ad.b ad, String reason) { }
    }
}
