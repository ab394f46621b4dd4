// Stand-in for com.applovin.impl.sdk.n (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class n {
    public void a(String p0, String p1) { }
}
