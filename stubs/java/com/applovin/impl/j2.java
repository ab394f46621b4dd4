// Stand-in for com.applovin.impl.j2 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class j2 {
    public interface c {
        default void a(android.view.Display display) { }
    }
}
