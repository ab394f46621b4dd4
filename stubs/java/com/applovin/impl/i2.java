// Stand-in for com.applovin.impl.i2 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class i2 {
    public interface d {
        default void a(android.view.View view) { }
    }
}
