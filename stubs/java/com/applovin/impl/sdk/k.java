// Stand-in for com.applovin.impl.sdk.k (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class k {
    public static void OooO0O0(com.applovin.impl.sdk.k p0) { }
}
