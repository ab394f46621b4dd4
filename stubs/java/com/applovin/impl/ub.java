// Stand-in for com.applovin.impl.ub (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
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
