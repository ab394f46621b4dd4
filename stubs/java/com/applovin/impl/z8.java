// Stand-in for com.applovin.impl.z8 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class z8 {
    public long a(long p0) { return 0L; }
}
