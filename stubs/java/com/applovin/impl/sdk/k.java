// Stand-in for com.applovin.impl.sdk.k (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk;

public class k {
    public static void OooO0O0(com.applovin.impl.sdk.k p0) { }
}
