// Stand-in for com.applovin.impl.d0 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class d0 {
    public static void OooO00o(com.applovin.impl.d0 p0, android.view.View p1) { }
    public static void OooO0O0(com.applovin.impl.d0 p0, android.view.View p1) { }
}
