// Stand-in for com.applovin.impl.am (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class am {
    public static void OooO0O0(com.applovin.impl.am p0, com.applovin.impl.oe p1) { }
}
