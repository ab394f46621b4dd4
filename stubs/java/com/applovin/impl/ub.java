// Stand-in for com.applovin.impl.ub (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class ub {
    public interface a {
        default Object a(Object value) { return null; }
    }
    public interface b {
        default void a(Object value) { }
    }
    public static class d {
        public static Object OooO0O0(com.applovin.impl.ub.a p0) { return null; }
    }
}
