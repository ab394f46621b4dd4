// Stand-in for com.applovin.impl.ca (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ca {
    public static void OooO00o(com.applovin.impl.ca p0) { }
}
