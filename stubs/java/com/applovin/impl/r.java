// Stand-in for com.applovin.impl.r (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class r {
    public interface b {
        void a(android.app.Activity activity);
    }
}
