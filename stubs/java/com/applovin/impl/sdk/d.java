// Stand-in for com.applovin.impl.sdk.d (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class d {
    public static void OooO0O0(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.d.a p1, com.applovin.impl.sdk.c.a p2, com.applovin.impl.h0 p3, com.applovin.impl.sdk.ad.b p4, String p5) { }
    public static void OooO0Oo(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.c.a p1) { }
    public interface a {
        default void a(com.applovin.impl.sdk.ad.b ad, String reason) { }
    }
}
