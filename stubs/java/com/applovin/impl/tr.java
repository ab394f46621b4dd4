// Stand-in for com.applovin.impl.tr (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class tr {
    public static void d(com.applovin.impl.adview.b p0) { }
}
