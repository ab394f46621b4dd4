// Stand-in for com.applovin.impl.sdk.c (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class c {
    public static void OooO0O0(com.applovin.impl.sdk.c cache, java.io.File file, com.applovin.impl.sdk.c.c_2 entry, com.applovin.impl.sdk.c.a callback) { }
    public static class a {
    }
    public interface b {
        default void a(com.applovin.impl.sdk.c.a value) { }
    }
    public interface c_2 {
        default void a(com.applovin.impl.sdk.ad.b ad) { }
    }
}
