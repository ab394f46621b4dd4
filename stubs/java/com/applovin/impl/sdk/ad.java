// Stand-in for com.applovin.impl.sdk.ad (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ad {
    public static class b {
        public static Object OooO0o(com.applovin.impl.tl p0) { return null; }
        public static Object OooOO0(com.applovin.impl.tl p0) { return null; }
        public static Object OooO00o(com.applovin.impl.tl p0) { return null; }
        public static Object OooOO0o(com.applovin.impl.tl p0) { return null; }
        public static Object OooO0O0(com.applovin.impl.tl p0) { return null; }
        public static Object OooOo0(com.applovin.impl.tl p0) { return null; }
        public static Object OooOOoo(com.applovin.impl.tl p0) { return null; }
        public static Object OooOOo0(com.applovin.impl.tl p0) { return null; }
        public static Object OooOo00(com.applovin.impl.sdk.ad.b p0, android.view.MotionEvent p1, boolean p2, com.applovin.impl.tl p3) { return null; }
    }
}
