// Stand-in for com.applovin.impl.a5 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class a5 {
    public static com.applovin.impl.o2 OooO00o(android.os.Bundle p0) { return null; }
}
