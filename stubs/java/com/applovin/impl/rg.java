// Stand-in for com.applovin.impl.rg (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class rg {
    public static void OooOO0(com.applovin.impl.rg p0, boolean p1) { }
}
