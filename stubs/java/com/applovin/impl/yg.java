// Stand-in for com.applovin.impl.yg (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class yg {
    public interface a {
        default void a(com.applovin.impl.yg value) { }
    }
}
