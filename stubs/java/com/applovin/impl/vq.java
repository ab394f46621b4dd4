// Stand-in for com.applovin.impl.vq (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class vq {
    public static void OooO00o(com.applovin.impl.vq p0, android.view.Display p1) { }
    public static class b {
        public interface a {
            default long a(long value) { return value; }
        }
    }
}
