// Stand-in for com.applovin.impl.sdk.h (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class h {
    public static void OooO00o(com.applovin.impl.sdk.h.a p0, int p1) { }
    public static class a {
    }
}
