// Stand-in for com.applovin.impl.hl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class hl {
    public static void OooO0O0(com.applovin.impl.hl p0) { }
}
