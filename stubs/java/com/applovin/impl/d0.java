// Stand-in for com.applovin.impl.d0 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class d0 {
    public static void OooO00o(com.applovin.impl.d0 p0, android.view.View p1) { }
    public static void OooO0O0(com.applovin.impl.d0 p0, android.view.View p1) { }
}
