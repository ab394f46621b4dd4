// Stand-in for com.applovin.impl.rk (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class rk {
    public static void OooO00o(com.applovin.impl.rk p0) { }
}
