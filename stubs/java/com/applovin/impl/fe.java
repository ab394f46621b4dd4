// Stand-in for com.applovin.impl.fe (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class fe {
    public static Object OooO0o0(com.applovin.impl.fe p0, com.applovin.impl.tl p1) { return null; }
}
