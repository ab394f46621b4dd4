// Stand-in for com.applovin.impl.adview.b (AppLovin SDK internals, an AAR).
package com.applovin.impl.adview;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b {
}
