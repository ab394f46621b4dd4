// Stand-in for com.applovin.impl.vq (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class vq {
    public static void OooO00o(com.applovin.impl.vq p0, android.view.Display p1) { }
    public static class b {
        public interface a {
            default long a(long value) { return value; }
        }
    }
}
