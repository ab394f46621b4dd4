// Stand-in for com.applovin.impl.gc (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class gc {
    public static boolean OooO00o(com.applovin.impl.gc p0, android.os.Message p1) { return false; }
    public static void OooO0O0(java.util.concurrent.CopyOnWriteArraySet p0, int p1, com.applovin.impl.gc.a p2) { }
    public interface a {
        void a(Object value);
    }
    public interface b {
        void a(Object value, com.applovin.impl.a9 extra);
    }
}
