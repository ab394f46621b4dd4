// Stand-in for com.applovin.impl.s9 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class s9 {
    public static void OooOOo(com.applovin.impl.s9 p0, android.app.Activity p1, com.applovin.impl.sdk.j p2, android.view.View p3) { }
}
