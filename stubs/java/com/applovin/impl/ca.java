// Stand-in for com.applovin.impl.ca (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class ca {
    public static void OooO00o(com.applovin.impl.ca p0) { }
}
