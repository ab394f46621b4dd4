// Stand-in for com.applovin.exoplayer2 (AppLovin SDK internals, an AAR).
package com.applovin;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class exoplayer2 {
    public static class ui {
        public static class b {
            public static void OooO0O0(com.applovin.exoplayer2.ui.b p0) { }
        }
        public static class d {
            public static void OooO00o(com.applovin.exoplayer2.ui.d p0) { }
            public void a() { }
        }
    }
}
