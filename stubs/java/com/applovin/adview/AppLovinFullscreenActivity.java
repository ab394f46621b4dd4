// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void OooO0O0(com.applovin.adview.AppLovinFullscreenActivity p0, Long p1) { }
}
