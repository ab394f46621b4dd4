// Stand-in for com.applovin.impl.aq (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class aq {
    public static Object OooOoo0(com.applovin.impl.aq p0, com.applovin.impl.tl p1) { return null; }
}
