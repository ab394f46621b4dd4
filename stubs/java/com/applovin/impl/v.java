// Stand-in for com.applovin.impl.v (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class v {
    public static void OooO00o(com.applovin.impl.v v, com.applovin.impl.v.b listener, String a, String b) { }
    public static class b {
    }
}
