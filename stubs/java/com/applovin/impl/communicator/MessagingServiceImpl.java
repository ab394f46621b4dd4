// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.communicator;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MessagingServiceImpl {
    public static void OooO0O0(com.applovin.communicator.AppLovinCommunicatorMessage p0) { }
}
