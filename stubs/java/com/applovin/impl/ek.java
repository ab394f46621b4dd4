// Stand-in for com.applovin.impl.ek (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class ek {
    public static void OooO00o(com.applovin.impl.ek p0, com.applovin.impl.sl p1) { }
}
