// Stand-in for com.applovin.impl.o9 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class o9 {
    public static void OooO0O0(com.applovin.impl.o9 p0, android.view.View p1) { }
    public static void OooO00o(com.applovin.impl.o9 p0, android.view.View p1) { }
    public static void OooO0Oo(com.applovin.impl.o9 p0) { }
}
