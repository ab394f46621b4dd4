// Stand-in for com.applovin.impl.sdk.g (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class g {
    public static class b {
    }
}
