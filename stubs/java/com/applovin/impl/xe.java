// Stand-in for com.applovin.impl.xe (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class xe {
    public static Object OooO0O0(Long p0, Long p1) { return null; }
}
