// Stand-in for com.applovin.impl.sdk.n (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class n {
    public void a(String p0, String p1) { }
}
