// Stand-in for com.applovin.impl.sdk.EventServiceImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class EventServiceImpl {
    public static void OooO00o(com.applovin.impl.sdk.EventServiceImpl p0, com.applovin.impl.u7 p1, java.util.Map p2, boolean p3) { }
}
