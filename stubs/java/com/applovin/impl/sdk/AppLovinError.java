// Stand-in for com.applovin.impl.sdk.AppLovinError (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class AppLovinError {
}
