// Stand-in for com.applovin.adview.AppLovinFullscreenAdViewObserver (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
