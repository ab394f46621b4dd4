// Stand-in for com.applovin.impl.c5 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class c5 {
    public static void OooO0O0(com.applovin.impl.c5 c5, com.applovin.impl.adview.a adView, android.app.Activity activity, String url) { }
}
