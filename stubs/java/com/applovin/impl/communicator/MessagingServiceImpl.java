// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void OooO0O0(com.applovin.communicator.AppLovinCommunicatorMessage p0) { }
}
