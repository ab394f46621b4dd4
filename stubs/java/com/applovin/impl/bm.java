// Stand-in for com.applovin.impl.bm (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class bm {
    public static void OooO0O0(com.applovin.impl.bm p0) { }
}
