// Stand-in for com.applovin.impl.x4 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class x4 {
    public static void OooO00o(com.applovin.impl.x4 p0, android.view.View p1) { }
}
