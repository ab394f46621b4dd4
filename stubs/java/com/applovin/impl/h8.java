// Stand-in for com.applovin.impl.h8 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class h8 {
    public static void OooO00o(com.applovin.impl.h8 p0, com.applovin.impl.sl p1) { }
}
