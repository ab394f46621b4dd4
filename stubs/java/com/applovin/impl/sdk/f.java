// Stand-in for com.applovin.impl.sdk.f (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class f {
    public static void OooO00o(com.applovin.impl.sdk.f p0) { }
}
