// Stand-in for com.applovin.adview.AppLovinAdView (AppLovin SDK internals, an AAR).
package com.applovin.adview;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AppLovinAdView {
}
