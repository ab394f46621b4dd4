// Stand-in for com.applovin.impl.sdk.NativeCrashReporter (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class NativeCrashReporter {
    public static void OooO00o(com.applovin.impl.sdk.NativeCrashReporter p0, com.applovin.impl.sdk.g.b p1) { }
}
