// Stand-in for com.applovin.impl.yl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class yl {
    public static void OooO00o(com.applovin.impl.yl p0, Thread p1, long p2) { }
}
