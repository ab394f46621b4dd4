// Stand-in for com.applovin.impl.t6 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class t6 {
    public static void OooO00o(com.applovin.impl.t6 p0, android.view.View p1) { }
}
