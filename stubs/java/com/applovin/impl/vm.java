// Stand-in for com.applovin.impl.vm (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class vm {
    public static void OooO0O0(com.applovin.impl.vm p0) { }
}
