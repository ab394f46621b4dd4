// Stand-in for com.applovin.impl.o2 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class o2 {
    public interface a {
        default com.applovin.impl.o2 a(android.os.Bundle bundle) { return null; }
    }
}
