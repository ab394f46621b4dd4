// Stand-in for com.applovin.impl.gc (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class gc {
    public static boolean OooO00o(com.applovin.impl.gc p0, android.os.Message p1) { return false; }
    public interface a {
        void a(Object value);
    }
    public interface b {
        void a(Object value, com.applovin.impl.a9 extra);
    }
}
