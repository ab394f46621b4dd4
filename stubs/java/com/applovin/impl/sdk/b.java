// Stand-in for com.applovin.impl.sdk.b (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class b {
    public static void OooO00o(com.applovin.impl.sdk.b p0) { }
}
