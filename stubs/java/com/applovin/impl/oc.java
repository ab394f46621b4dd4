// Stand-in for com.applovin.impl.oc (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class oc {
    public static void d(String p0, String p1) { }
}
