// Stand-in for com.applovin.impl.sdk.g (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class g {
    public static class b {
    }
}
