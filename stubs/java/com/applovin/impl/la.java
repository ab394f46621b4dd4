// Stand-in for com.applovin.impl.la (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class la {
    public static void OooO0O0(com.applovin.impl.la la, com.applovin.impl.ka ka, Object value, java.util.List list) { }
}
