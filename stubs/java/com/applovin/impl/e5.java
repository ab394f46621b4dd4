// Stand-in for com.applovin.impl.e5 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class e5 {
    public static void OooO00o(android.content.Context p0) { }
}
