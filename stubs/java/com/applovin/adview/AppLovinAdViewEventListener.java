// Stand-in for com.applovin.adview.AppLovinAdViewEventListener (AppLovin SDK internals, an AAR).
package com.applovin.adview;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface AppLovinAdViewEventListener {
}
