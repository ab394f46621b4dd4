// Stand-in for com.applovin.impl.x1 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class x1 {
    public static void OooO00o(com.applovin.impl.x1 p0, boolean p1, Runnable p2) { }
}
