// Stand-in for com.applovin.impl.x4 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class x4 {
    public static void OooO00o(com.applovin.impl.x4 p0, android.view.View p1) { }
}
