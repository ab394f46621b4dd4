// Stand-in for com.applovin.impl.sdk.NativeCrashReporter (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void OooO00o(com.applovin.impl.sdk.NativeCrashReporter p0, com.applovin.impl.sdk.g.b p1) { }
}
