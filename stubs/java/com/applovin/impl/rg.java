// Stand-in for com.applovin.impl.rg (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class rg {
    public static void OooOO0(com.applovin.impl.rg p0, boolean p1) { }
}
