// Stand-in for com.applovin.impl.c5 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class c5 {
    public static void OooO0O0(com.applovin.impl.c5 c5, com.applovin.impl.adview.a adView, android.app.Activity activity, String url) { }
}
