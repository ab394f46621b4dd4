// Stand-in for com.applovin.impl.a7 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class a7 {
    public interface b {
        default void a() { }
        public static void OooO00o() { }
    }
}
