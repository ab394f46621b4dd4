// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
