// Stand-in for com.applovin.impl.wq (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class wq {
    public static class a {
        public static void OooO0o0(com.applovin.impl.wq.a p0, Object p1, long p2) { }
    }
}
