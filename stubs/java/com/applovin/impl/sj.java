// Stand-in for com.applovin.impl.sj (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class sj {
    public static com.applovin.impl.sj a(String p0, long p1) { return null; }
}
