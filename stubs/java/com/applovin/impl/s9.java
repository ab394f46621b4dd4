// Stand-in for com.applovin.impl.s9 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class s9 {
    public static void OooOOo(com.applovin.impl.s9 p0, android.app.Activity p1, com.applovin.impl.sdk.j p2, android.view.View p3) { }
}
