// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage (AppLovin SDK internals, an AAR).
package com.applovin.communicator;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinCommunicatorMessage {
}
