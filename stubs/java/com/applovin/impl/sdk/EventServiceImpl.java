// Stand-in for com.applovin.impl.sdk.EventServiceImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void OooO00o(com.applovin.impl.sdk.EventServiceImpl p0, com.applovin.impl.u7 p1, java.util.Map p2, boolean p3) { }
}
