// Stand-in for com.applovin.impl.q1 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class q1 {
    public static class a {
        public static void OooO0o0(com.applovin.impl.q1.a p0, boolean p1) { }
    }
}
