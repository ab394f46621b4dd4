// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (AppLovin SDK internals, an AAR).
package com.applovin.adview;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinFullscreenActivity {
    public static void OooO0O0(com.applovin.adview.AppLovinFullscreenActivity p0, Long p1) { }
}
