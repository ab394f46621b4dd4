// Stand-in for com.mbridge.msdk.video.bt (Mintegral SDK internals, an AAR).
package com.mbridge.msdk.video;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class bt {
    public static class component {
        public static class a {
            public void a(Object p0, String p1) { }
        }
    }
}
