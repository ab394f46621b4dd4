// Stand-in for com.applovin.impl.fi (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class fi {
    public static void OooO00o(com.applovin.impl.fi.a p0, boolean p1, Object p2, Object p3) { }
    public static void OooO0Oo(Runnable p0, boolean p1, Object p2, Object p3) { }
    public interface a {
    }
    public interface b {
        void a(boolean success, Object result, Object error);
    }
}
