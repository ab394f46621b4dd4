// Stand-in for com.applovin.impl.t6 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class t6 {
    public static void OooO00o(com.applovin.impl.t6 p0, android.view.View p1) { }
}
