// Stand-in for com.applovin.impl.e5 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class e5 {
    public static void OooO00o(android.content.Context p0) { }
}
