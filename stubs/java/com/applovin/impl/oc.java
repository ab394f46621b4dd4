// Stand-in for com.applovin.impl.oc (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class oc {
    public static void d(String p0, String p1) { }
}
