// Stand-in for com.applovin.impl.bi (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class bi {
    public static class b {
        public static com.applovin.impl.zh OooO00o(com.applovin.impl.n8 p0) { return null; }
    }
}
