// Stand-in for com.applovin.impl.sdk.b (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b {
    public static void OooO00o(com.applovin.impl.sdk.b p0) { }
}
