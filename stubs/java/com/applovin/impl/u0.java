// Stand-in for com.applovin.impl.u0 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class u0 {
    public static void OooO00o(com.applovin.impl.u0 p0) { }
}
